/*
 * Positions form a parent chain. rootX and rootY sum the offsets up to the root, and
 * localBoundingBoxOf uses them to move another box into this one's space.
 */
package unnamed;

/**
 * Where something is laid out: its offset inside its parent's space (parent is null at the root)
 * and its size, packed as width in the high 32 bits and height in the low 32 bits, in pixels.
 */
public class LayoutCoords {
    public LayoutCoords parent;
    public float x;
    public float y;
    public long size;

    public float rootX() {
        return parent == null ? x : x + parent.rootX();
    }

    public float rootY() {
        return parent == null ? y : y + parent.rootY();
    }

    /** The source's bounds in this space, clipped to this size when clip is set. */
    public FloatRect localBoundingBoxOf(LayoutCoords source, boolean clip) {
        float left = source.rootX() - rootX();
        float top = source.rootY() - rootY();
        // Example: source at root (30,40) sized 20x10, with this at root (10,10), gives left 20,
        // top 30, right 40, bottom 40.
        FloatRect bounds = new FloatRect(left, top, left + (int) (source.size >> 32), top + (int) source.size);
        if (clip) {
            bounds = bounds.intersect(new FloatRect(0.0f, 0.0f, (int) (size >> 32), (int) size));
        }
        return bounds;
    }
}
