/*
 * Static copy of an int array range to an offset in another array.
 */
package unnamed;

/**
 * Array copies.
 */
public final class xk {
    private xk() {}

    /** Copies source[start, end) into destination from destinationOffset. */
    public static void S(int destinationOffset, int start, int end, int[] source, int[] destination) {
        // Copies end - start ints, so S(0, 2, 5, src, dst) puts src[2..4] at dst[0..2];
        // System.arraycopy also handles overlapping ranges.
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
