/*
 * Converts a packed int size into a packed float size by hand.
 */
package unnamed;

/**
 * Size conversions between packed int and packed float sizes (width in the high 32 bits).
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** A packed int size as a packed float size. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        // High 100 and low 200 become 100.0f and 200.0f. The low bits are masked so a negative
        // height's sign bits cannot overwrite the width.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }
}
