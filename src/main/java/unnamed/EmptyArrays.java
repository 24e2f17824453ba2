/*
 * A zero-length array has nothing to change, so one instance serves everyone.
 */
package unnamed;

/**
 * Shared empty arrays.
 */
public final class EmptyArrays {
    public static final long[] LONGS = new long[0];

    private EmptyArrays() {}
}
