/*
 * A single element acts as a context of itself: fold applies the operation once to initial and
 * this, and removing its own key leaves the empty context.
 */
package unnamed;

/**
 * One element of an element context, which is also the context holding only itself.
 */
public interface Element extends ElementContext {
    ElementKey getKey();

    @Override
    default Object fold(Object operation, Object initial) {
        return ((TwoArgFunction) operation).invoke(initial, this);
    }

    @Override
    default ElementContext minusKey(ElementKey key) {
        // Another key returns this same instance, which lets Combined.minusKey spot "no change" by
        // identity.
        return getKey().equals(key) ? EmptyElement.INSTANCE : this;
    }
}
