/*
 * Packs two floats into one long by their raw IEEE bit patterns, with the width in the high 32
 * bits.
 */
package unnamed;

/**
 * Packing of two float sizes into a long: width bits high, height bits low.
 */
public final class DpSizes {
    private DpSizes() {}

    public static long pack(int widthDp, int heightDp) {
        return packFloats(widthDp, heightDp);
    }

    public static long packFloats(float width, float height) {
        // The mask stops sign extension. Height -1f has bits 0xBF800000, and without the mask
        // those bits would fill the high half with ones and wipe out the width.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
