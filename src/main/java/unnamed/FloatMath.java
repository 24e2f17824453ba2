/*
 * round rounds half up to the nearest int and clamps at the int range, as Math.round does.
 */
package unnamed;

/** Float helpers. */
public final class FloatMath {
    private FloatMath() {}

    public static int round(float value) {
        return Math.round(value);
    }
}
