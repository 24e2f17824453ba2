/*
 * Splits a packed int size into its signed 32-bit halves and repacks them as floats through
 * DpSizes.packFloats.
 */
package unnamed;

/**
 * Conversions between packed int sizes and packed float sizes.
 */
public final class SizeMath {
    private SizeMath() {}

    /** An int width and height (high and low halves) as a packed float size. */
    public static long toFloatSize(long intSize) {
        return DpSizes.packFloats((int) (intSize >> 32), (int) intSize);
    }
}
