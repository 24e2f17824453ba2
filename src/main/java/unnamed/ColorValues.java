/*
 * Reads and edits packed colour longs. fromArgb makes the sRGB form. The channel getters choose
 * the byte or the half-float field by the space id in the low 6 bits. copyWithAlpha rewrites only
 * the alpha field of either form.
 */
package unnamed;

import android.util.Half;

/**
 * Packed colour values. An sRGB colour keeps its ARGB bytes in the high 32 bits and 0 in the low
 * 6 bits; a colour in another space keeps red, green and blue as half floats in bits 48, 32 and
 * 16, alpha as a 10-bit fraction in bits 6 to 15, and the colour space id in the low 6 bits.
 */
public final class ColorValues {
    public static final long Transparent = 0L;
    public static final long Unspecified = 16L;

    private ColorValues() {}

    public static long fromArgb(int argb) {
        // Example: fromArgb(0xFF336699) is 0xFF33669900000000; the low 6 bits stay 0, which marks
        // sRGB.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static boolean isSameColor(long first, long second) {
        // Compares the raw bits, so one colour packed in two different spaces counts as two
        // different colours.
        return first == second;
    }

    public static ColorSpaceInfo getColorSpace(long color) {
        return ColorSpaceInfo.forId((int) (color & 0x3F));
    }

    public static float red(long color) {
        // sRGB red is bits 48 to 55, so for 0xFF336699 it is 0x33 / 255 = 0.2. Other spaces read
        // the half float in bits 48 to 63 as it is.
        return isSrgb(color) ? ((color >>> 48) & 0xFF) / 255.0f : Half.toFloat((short) (color >>> 48));
    }

    public static float green(long color) {
        return isSrgb(color) ? ((color >>> 40) & 0xFF) / 255.0f : Half.toFloat((short) (color >>> 32));
    }

    public static float blue(long color) {
        return isSrgb(color) ? ((color >>> 32) & 0xFF) / 255.0f : Half.toFloat((short) (color >>> 16));
    }

    /** color with its alpha set to alpha (0 to 1). */
    public static long copyWithAlpha(long color, float alpha) {
        float clamped = Math.max(0.0f, Math.min(1.0f, alpha));
        if (isSrgb(color)) {
            // The mask keeps the RGB bytes and clears the old alpha and the low 32 bits. Alpha 0.5
            // gives round(127.5) = 128, so the top byte is 0x80.
            return (color & 0x00FFFFFF00000000L) | ((long) Math.round(clamped * 255.0f) << 56);
        }
        // Only bits 6 to 15 change; alpha 1 puts 1023 there. A NaN alpha passes through the clamp
        // and rounds to 0.
        return (color & ~(0x3FFL << 6)) | ((long) Math.round(clamped * 1023.0f) << 6);
    }

    private static boolean isSrgb(long color) {
        // Id 0 is sRGB; Unspecified, which is 16, takes the other branch.
        return (color & 0x3F) == 0;
    }
}
