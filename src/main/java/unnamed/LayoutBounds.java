/*
 * Converts the touch bounds that BoundsUtils computes for a node into a FloatRect, copying left,
 * top, right and bottom unchanged.
 */
package unnamed;

/**
 * Bounds of modifier nodes.
 */
public final class LayoutBounds {
    private LayoutBounds() {
    }

    /**
     * The node's bounds in the root, widened to the minimum touch target when clickable; empty
     * for a detached node.
     */
    public static FloatRect boundsOf(ModifierAdapter node, boolean clickable, boolean clip) {
        RectF2 bounds = BoundsUtils.touchBounds(node, clickable, clip);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
