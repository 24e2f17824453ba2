/*
 * Delegates to OffsetMath.pack, so an origin packs exactly as an offset of the same two floats
 * does.
 */
package unnamed;

/**
 * Packs a transform origin given as fractions of width and height.
 */
public final class OriginMath {
    private OriginMath() {}

    public static long pack(float pivotX, float pivotY) {
        return OffsetMath.pack(pivotX, pivotY);
    }
}
