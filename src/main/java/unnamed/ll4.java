/*
 * A key object carrying its fallback value a, fixed at construction.
 */
package unnamed;

/**
 * A composition local: a key whose value is provided down the tree, a when none is.
 */
public class ll4 {
    public final Object a;

    public ll4(Object a) {
        this.a = a;
    }
}
