/*
 * Walks NodeCoordinates parent links up to the root, then asks that root for a bounding box.
 */
package unnamed;

/**
 * Helpers on layout coordinates.
 */
public final class CoordinatesUtils {
    private CoordinatesUtils() {}

    /** The outermost coordinator that the given one is placed in. */
    public static NodeCoordinates findRoot(NodeCoordinates coordinates) {
        while (coordinates.parent != null) {
            // Every ancestor must be a NodeCoordinates, or this cast throws ClassCastException.
            coordinates = (NodeCoordinates) coordinates.parent;
        }
        return coordinates;
    }

    /**
     * clip is passed unchanged to the root's localBoundingBoxOf.
     */
    public static RectF2 boundsInRoot(NodeCoordinates coordinates, boolean clip) {
        return findRoot(coordinates).localBoundingBoxOf(coordinates, clip);
    }
}
