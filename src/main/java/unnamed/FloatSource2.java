/*
 * Converts sizes between pixels and dp by unpacking the two halves, scaling each by getHeight, and
 * repacking with DpSizes.packFloats; getWidth takes no part.
 */
package unnamed;

/**
 * Screen density: getHeight() is pixels per dp and getWidth() the font scale. Sizes are two floats
 * packed in a long, width in the high half.
 */
public interface FloatSource2 {
    float getHeight();

    float getWidth();

    /** Pixel size to dp size; the unspecified size stays unspecified. */
    default long toDpSize(long size) {
        // The unspecified size is checked first so it passes through without being scaled.
        if (size == 9205357640488583168L) {
            return size;
        }
        // Example: at density 2, a 100 by 50 pixel size becomes 50 by 25 dp, and toSize turns it
        // back.
        float density = getHeight();
        return DpSizes.packFloats(Float.intBitsToFloat((int) (size >> 32)) / density,
                Float.intBitsToFloat((int) size) / density);
    }

    /** Dp size to pixel size; the unspecified size stays unspecified. */
    default long toSize(long dpSize) {
        if (dpSize == 9205357640488583168L) {
            return dpSize;
        }
        float density = getHeight();
        return DpSizes.packFloats(Float.intBitsToFloat((int) (dpSize >> 32)) * density,
                Float.intBitsToFloat((int) dpSize) * density);
    }
}
