/*
 * Packs a value and a 2-bit unit into one long, with the value shifted left by two.
 */
package unnamed;

/** A packed duration value; of packs a value with its unit. */
public final class Duration {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    public static long of(int unit, long value) {
        // unit must fit in 0..3; for example, of(1, 5) = 5<<2 | 1 = 21.
        return (value << 2) | unit;
    }

    public static long scaled(long packed, float factor) {
        // Scales only the value bits and keeps the unit. scaled(21, 2f) takes value 5 to 10,
        // giving 10<<2 | 1 = 41.
        return ((long) ((packed >> 2) * factor) << 2) | (packed & 3);
    }
}
