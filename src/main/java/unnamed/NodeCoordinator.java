/*
 * Models one node's placement as an offset within its parent plus a size. Root bounds come from
 * summing offsets up the parent chain, and another node's bounds are turned into this node's local
 * space by subtracting this node's root origin.
 */
package unnamed;

/**
 * Lays out one node: its offset in its parent, its size and the parent coordinator (null at the
 * root).
 */
public final class NodeCoordinator {
    public final NodeCoordinator parent;
    public float x;
    public float y;
    public float width;
    public float height;

    public NodeCoordinator(NodeCoordinator parent) {
        this.parent = parent;
    }

    /** The bounds of this node in root coordinates. */
    public BoundsRect boundsInRoot() {
        float left = 0.0F;
        float top = 0.0F;
        // Sums the offsets of this node and every ancestor; only this node's own size is added.
        // Example: parent at (10, 20) and child at (5, 5) sized 30 by 40 give (15, 25, 45, 65).
        for (NodeCoordinator c = this; c != null; c = c.parent) {
            left += c.x;
            top += c.y;
        }
        return new BoundsRect(left, top, left + width, top + height);
    }

    /** The bounds of other in this coordinator's space; clipBounds limits them to this node. */
    public BoundsRect localBoundingBoxOf(NodeCoordinator other, boolean clipBounds) {
        BoundsRect mine = boundsInRoot();
        BoundsRect theirs = other.boundsInRoot();
        // Subtracts this node's root origin from the other's root bounds. Example: this at root
        // (15, 25) and other at (40, 30, 60, 50) give (25, 5, 45, 25).
        float left = theirs.left - mine.left;
        float top = theirs.top - mine.top;
        float right = theirs.right - mine.left;
        float bottom = theirs.bottom - mine.top;
        // Each edge is clamped into 0..width or 0..height; with width 30 a right edge of 45
        // becomes 30, and a box lying fully outside collapses to zero size on that side.
        if (clipBounds) {
            left = Math.max(0.0F, Math.min(width, left));
            right = Math.max(0.0F, Math.min(width, right));
            top = Math.max(0.0F, Math.min(height, top));
            bottom = Math.max(0.0F, Math.min(height, bottom));
        }
        return new BoundsRect(left, top, right, bottom);
    }
}
