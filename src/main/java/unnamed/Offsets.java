/*
 * Compares packed offsets.
 */
package unnamed;

/** Packed offset helpers. */
public final class Offsets {
    private Offsets() {}

    public static boolean areEqual(long first, long second) {
        // Compares raw bits, so for packed floats 0.0 and -0.0 differ, while identical NaN bits
        // match.
        return first == second;
    }
}
