/*
 * Packs four size bounds into one long so they travel as a single value; ConstraintsUtil reads
 * them back.
 */
package unnamed;

/**
 * Packs layout constraints into a long: min width, max width, min height and max height, 16 bits
 * each from high to low; 0xFFFF stands for an unbounded maximum.
 */
public final class ConstraintsFactory {
    private ConstraintsFactory() {}

    public static final int INFINITY = 0xFFFF;

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Maxima are clamped rather than masked. Example: of(10, Integer.MAX_VALUE, 0, 200) keeps
        // 10 and 200 and stores 0xFFFF as the max width, which reads back as unbounded.
        return ((long) (minWidth & INFINITY) << 48) | ((long) Math.min(maxWidth, INFINITY) << 32)
                | ((long) (minHeight & INFINITY) << 16) | Math.min(maxHeight, INFINITY);
    }
}
