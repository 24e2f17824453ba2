/*
 * A mutable holder of a single object reference l, which starts out null.
 */
package unnamed;

/**
 * A reference to a drag and drop target (l).
 */
public final class pu3 {
    public Object l;
}
