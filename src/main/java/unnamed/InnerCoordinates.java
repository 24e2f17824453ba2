/*
 * Innermost coordinator of a layout node. computeRootBounds measures this node's bounds relative
 * to the root of the layout tree.
 */
package unnamed;

/**
 * The innermost coordinator of a layout node, which lays out its children.
 */
public final class InnerCoordinates extends NodeCoordinates {
    public InnerCoordinates(LayoutTreeNode layoutNode) {
        super(layoutNode);
    }

    public RectF2 computeRootBounds() {
        return CoordinatesUtils.boundsInRoot(this, true);
    }
}
