/*
 * Packed values are equal only when every bit of the two longs matches.
 */
package unnamed;

/**
 * Comparison of packed values.
 */
public final class PackedLongs {
    private PackedLongs() {}

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
