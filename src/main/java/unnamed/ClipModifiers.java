/*
 * Adds a Clip element for a rounded shape to a modifier chain through modifier.then.
 */
package unnamed;

/** Clipping modifiers. */
public final class ClipModifiers {
    private ClipModifiers() {}

    /** Appends a clip to shape after the given modifier. */
    public static PlaylistState clip(PlaylistState modifier, CornerShapes.RoundedShape shape) {
        // The clip goes after the given modifier, so it applies to everything the earlier elements
        // produce.
        return modifier.then(new Clip(shape));
    }

    /** The element that clips its content to shape. */
    public static final class Clip {
        public final CornerShapes.RoundedShape shape;

        public Clip(CornerShapes.RoundedShape shape) {
            this.shape = shape;
        }

        /**
         * Equality and hash depend only on the shape, so two clips with equal shapes compare equal
         * even when they are separate objects.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Clip && ((Clip) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return shape.hashCode();
        }
    }
}
