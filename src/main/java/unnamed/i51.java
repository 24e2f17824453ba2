/*
 * Static helpers: c makes one lv1.O call on the modifier between the composer's Z, k and p(true)
 * calls, while g and n are identical clamps.
 */
package unnamed;

/**
 * Spacer and number helpers.
 */
public final class i51 {
    private i51() {}

    /** Emits an empty layout taking the modifier's size. */
    public static void c(ze1 composer, au2 modifier) {
        composer.Z();
        composer.k();
        lv1.O(xy0.H, composer, modifier);
        composer.p(true);
    }

    /** The value limited to min..max. */
    public static int g(int value, int min, int max) {
        // For example, g(15, 0, 10) is 10 and g(-3, 0, 10) is 0; when min exceeds max, min wins,
        // so g(10, 5, 3) is 5.
        return Math.max(min, Math.min(max, value));
    }

    /** The value limited to min..max. */
    public static int n(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
