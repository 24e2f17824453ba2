package unnamed;

/**
 * A node that brings its children into view in the viewport it belongs to; coordinates are its
 * own.
 */
public final class BringIntoViewNode {
    public final ViewportNode viewportNode;
    public final MeasureScope coordinates;

    public BringIntoViewNode(ViewportNode viewportNode, MeasureScope coordinates) {
        this.viewportNode = viewportNode;
        this.coordinates = coordinates;
    }

    /**
     * The bounds to bring into view, in the node's coordinates: those given by boundsProvider (in
     * the child's coordinates), else the child's whole size; null while the child is not placed.
     */
    public static RectF2 computeTargetBounds(BringIntoViewNode node, MeasureScope child, LambdaTask boundsProvider) {
        if (!child.placed) {
            return null;
        }
        RectF2 local = (RectF2) boundsProvider.a();
        if (local == null) {
            local = new RectF2(0f, 0f, (int) (child.size >> 32), (int) child.size);
        }
        long childOrigin = child.positionInRoot();
        long nodeOrigin = node.coordinates.positionInRoot();
        return local.translate(MeasureScope.pack(MeasureScope.x(childOrigin) - MeasureScope.x(nodeOrigin),
                MeasureScope.y(childOrigin) - MeasureScope.y(nodeOrigin)));
    }
}
