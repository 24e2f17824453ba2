/*
 * Clamps an int into a range, refusing a range whose minimum exceeds its maximum.
 */
package unnamed;

/**
 * Range helpers.
 */
public final class Ranges {
    private Ranges() {
    }

    /** value kept within [min, max]. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // For example, coerceIn(12, 0, 10) gives 10; min equal to max is allowed.
        return Math.max(min, Math.min(max, value));
    }
}
