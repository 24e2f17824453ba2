/*
 * Clamps a float; a NaN value comes back as NaN, and a min above max yields min.
 */
package unnamed;

/** Range helpers. */
public final class RangeMath {
    private RangeMath() {}

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
