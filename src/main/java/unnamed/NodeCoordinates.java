/*
 * Exposes the coordinates of a layout node's coordinator and converts a source's bounding box from
 * the inherited float rectangle into a RectF2.
 */
package unnamed;

/**
 * Where a node of the modifier chain is laid out: the layout coordinates of one coordinator of a
 * layout node, placed inside the coordinator {@code parent} (null at the root).
 */
public class NodeCoordinates extends LayoutCoordinator {
    public final LayoutTreeNode layoutNode;

    public NodeCoordinates(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The last modifier node laid out by this coordinator. */
    public ModifierAdapter getTailNode() {
        return tailNode;
    }

    /** The source's bounds in this coordinator's space, clipped to its size when {@code clip}. */
    public RectF2 localBoundingBoxOf(NodeCoordinates source, boolean clip) {
        // The cast requires source to also be a LayoutCoords; the inherited overload computes the
        // box.
        FloatRect bounds = localBoundingBoxOf((LayoutCoords) source, clip);
        // An empty box under clipping returns the shared RectF2.EMPTY; without clipping, an empty
        // box is still copied edge by edge.
        if (bounds.isEmpty() && clip) {
            return RectF2.EMPTY;
        }
        return new RectF2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
