/*
 * Immutable linked chain: c makes a new link whose outer is this, so appending never alters an
 * existing chain, and the newest element sits at the head.
 */
package unnamed;

/**
 * A modifier chain: c appends an element after this chain.
 */
public class au2 {
    public final au2 outer;
    public final Object element;

    public au2(au2 outer, Object element) {
        this.outer = outer;
        this.element = element;
    }

    public au2 c(Object element) {
        return new au2(this, element);
    }
}
