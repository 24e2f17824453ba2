/*
 * Factory for RoundedShape, a LayerShape with one radius in dp for all four corners.
 */
package unnamed;

/** Rounded-corner shapes. */
public final class CornerShapes {
    private CornerShapes() {}

    /** A shape with the same corner radius, in dp, on every corner. */
    public static final class RoundedShape extends LayerShape {
        public final float radiusDp;

        public RoundedShape(float radiusDp) {
            super("RoundedCornerShape");
            this.radiusDp = radiusDp;
        }

        /**
         * Equality depends on the radius alone, so two shapes built with the same value compare
         * equal and share a hash code.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof RoundedShape && ((RoundedShape) other).radiusDp == radiusDp;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(radiusDp);
        }
    }

    public static RoundedShape rounded(float radiusDp) {
        return new RoundedShape(radiusDp);
    }
}
