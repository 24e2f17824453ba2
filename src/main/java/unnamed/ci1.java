/*
 * o is a mutable public field, null until a caller sets it.
 */
package unnamed;

/**
 * A layer whose drawing block is o.
 */
public abstract class ci1 {
    public fe1 o;
}
