/*
 * Finds the root of a chain of LayoutCoords by following parent links.
 */
package unnamed;

/**
 * Coordinate helpers.
 */
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    /** The outermost coordinates that coordinates sit in. */
    public static LayoutCoords findRoot(LayoutCoords coordinates) {
        // coordinates must not be null; one with no parent is its own root.
        LayoutCoords root = coordinates;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
