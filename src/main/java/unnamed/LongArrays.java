/*
 * DEFAULT is the same zero-length array as EMPTY, so the two are identical by reference.
 */
package unnamed;

/**
 * Shared long arrays.
 */
public final class LongArrays {
    public static final long[] EMPTY = new long[0];
    public static final long[] DEFAULT = EMPTY;

    private LongArrays() {
    }
}
