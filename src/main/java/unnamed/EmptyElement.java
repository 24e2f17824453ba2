/*
 * The end of every element chain. fold returns initial without calling the operation, and minusKey
 * has nothing to remove, so it returns itself.
 */
package unnamed;

/**
 * The element context without elements.
 */
public final class EmptyElement implements ElementContext {
    public static final EmptyElement INSTANCE = new EmptyElement();

    private EmptyElement() {}

    @Override
    public Object fold(Object operation, Object initial) {
        return initial;
    }

    @Override
    public ElementContext minusKey(ElementKey key) {
        return this;
    }
}
