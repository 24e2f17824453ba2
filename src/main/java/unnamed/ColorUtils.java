/*
 * Converts 8-bit RGB to hue, saturation and lightness with the hexcone formulas.
 */
package unnamed;

/**
 * RGB to HSL conversion.
 */
public final class ColorUtils {
    /** Scratch array for conversions done off the caller's own buffer. */
    public static final ThreadLocal<double[]> CACHE = new ThreadLocal<>();

    private ColorUtils() {}

    /** Writes hue in degrees [0, 360), saturation and lightness in [0, 1] to out. */
    public static void toHsl(int r, int g, int b, float[] out) {
        float rf = r / 255f;
        float gf = g / 255f;
        float bf = b / 255f;
        float max = Math.max(rf, Math.max(gf, bf));
        float min = Math.min(rf, Math.min(gf, bf));
        float deltaMaxMin = max - min;
        float h;
        float s;
        float l = (max + min) / 2f;
        // Grey, including black and white, has no hue or saturation. This branch also keeps the
        // saturation division below from dividing by zero.
        if (max == min) {
            h = s = 0f;
        } else {
            if (max == rf) {
                // Java's % keeps the sign, so a negative sector survives here and is wrapped
                // below. Example (255, 0, 128): (0 - 0.502) / 1 gives -0.502.
                h = ((gf - bf) / deltaMaxMin) % 6f;
            } else if (max == gf) {
                h = ((bf - rf) / deltaMaxMin) + 2f;
            } else {
                h = ((rf - gf) / deltaMaxMin) + 4f;
            }
            // The divisor 1 - |2l - 1| is 2l for dark colours and 2 - 2l for light ones. Example
            // red (255, 0, 0): l is 0.5, so s = 1 / 1 = 1.
            s = deltaMaxMin / (1f - Math.abs(2f * l - 1f));
        }
        // Sectors become degrees: -0.502 times 60 is -30.1, and adding 360 gives 329.9. Red gives
        // 0.
        h = (h * 60f) % 360f;
        if (h < 0) {
            h += 360f;
        }
        // The clamps hold each value in its range whatever float rounding gives.
        out[0] = Math.max(0f, Math.min(h, 360f));
        out[1] = Math.max(0f, Math.min(s, 1f));
        out[2] = Math.max(0f, Math.min(l, 1f));
    }
}
