/*
 * Wraps a SparseBooleanArray that maps int flag keys to booleans and starts empty.
 */
package unnamed;

/**
 * A set of int flags.
 */
public final class u61 {
    public final android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();
}
