/*
 * computeScroll folds the queued requests into one target rectangle and asks distance for the move
 * along the viewport's axis. computeOffset and isVisible apply the same distance rule to both
 * axes. Sizes are packed as plain ints while offsets and origins are float bits, so the two are
 * unpacked differently.
 */
package unnamed;

/**
 * A scrollable viewport that brings child bounds into view. size is the packed viewport size
 * (width in the high 32 bits, height in the low), -1 until placed; requests holds the pending
 * bring-into-view requests, the newest last; focusedBounds gives the bounds of the focused child,
 * kept in view while pendingFocus is set. Offsets are packed float bits, x high and y low.
 */
public final class ViewportNode {
    public final BringIntoViewQueue requests = new BringIntoViewQueue();
    public final boolean vertical;
    public long size = -1L;
    public boolean pendingFocus;
    public Scope focusedBounds;

    public ViewportNode(boolean vertical) {
        this.vertical = vertical;
    }

    public long containerSize() {
        return size;
    }

    /**
     * The packed scroll offset that brings bounds inside a container of the packed size, whose
     * top-left corner is at the packed origin.
     */
    public long computeOffset(RectF2 bounds, long containerSize, long origin) {
        float originX = Float.intBitsToFloat((int) (origin >>> 32));
        float originY = Float.intBitsToFloat((int) origin);
        float dx = distance(bounds.left - originX, bounds.right - bounds.left, (int) (containerSize >> 32));
        float dy = distance(bounds.top - originY, bounds.bottom - bounds.top, (int) containerSize);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /**
     * Whether bounds lie inside the viewport. Bit 1 of defaults uses the viewport's own size,
     * bit 2 the origin (0, 0).
     */
    public static boolean isVisible(ViewportNode node, RectF2 bounds, long containerSize, long origin, int defaults) {
        if ((defaults & 1) != 0) {
            containerSize = node.containerSize();
        }
        if ((defaults & 2) != 0) {
            origin = 0L;
        }
        long offset = node.computeOffset(bounds, containerSize, origin);
        // Visible exactly when neither axis needs a move; a rectangle larger than the container
        // that overflows both edges also counts, since distance gives 0 for it.
        return Float.intBitsToFloat((int) (offset >>> 32)) == 0f && Float.intBitsToFloat((int) offset) == 0f;
    }

    /**
     * The scroll along the viewport's axis that brings the pending requests into view: the union
     * of the newest requests that still fits, else the focused bounds while pendingFocus is set;
     * 0 when nothing is to be shown or the viewport is not placed. The result goes through
     * config.
     */
    public static Float computeScroll(ViewportNode node, ScrollConfig config, long origin) {
        long size = node.size;
        // -1 means not placed; 0 packs a 0 by 0 size, which leaves no room to bring anything into.
        if (size == -1L || size == 0L) {
            return 0f;
        }
        int extent = node.vertical ? (int) size : (int) (size >> 32);
        RectF2 target = null;
        ArrayBackedList list = node.requests.items;
        // Walks from newest to oldest, widening the union; a null bounds is skipped without ending
        // the walk.
        for (int i = list.size - 1; i >= 0; i--) {
            RectF2 bounds = (RectF2) ((BoundsRequest) list.elements[i]).boundsProvider.compute();
            if (bounds == null) {
                continue;
            }
            RectF2 union = target == null ? bounds : new RectF2(Math.min(target.left, bounds.left),
                    Math.min(target.top, bounds.top), Math.max(target.right, bounds.right),
                    Math.max(target.bottom, bounds.bottom));
            float length = node.vertical ? union.bottom - union.top : union.right - union.left;
            // Stops at the first union longer than the viewport and keeps the last one that fit;
            // with extent 100, a newest request at 0..60 and an older one at 50..120 unite to
            // length 120, so the target stays 0..60.
            if (length > extent) {
                break;
            }
            target = union;
        }
        if (target == null) {
            if (!node.pendingFocus) {
                return 0f;
            }
            // Read only when pendingFocus is set, and it must be non-null then.
            target = (RectF2) node.focusedBounds.compute();
            if (target == null) {
                return 0f;
            }
        }
        // Only the origin component on the scroll axis matters: the low bits (y) when vertical,
        // the high bits (x) otherwise.
        float originValue = Float.intBitsToFloat(node.vertical ? (int) origin : (int) (origin >>> 32));
        float delta = node.vertical
                ? distance(target.top - originValue, target.bottom - target.top, extent)
                : distance(target.left - originValue, target.right - target.left, extent);
        return config.adjust(delta);
    }

    /**
     * How far to scroll so that a span at offset with the given length fits in the container:
     * nothing when it already fits or overflows both edges, else the smaller move that aligns one
     * edge.
     */
    private static float distance(float offset, float length, float container) {
        float trailing = offset + length;
        // No move when the span already fits, or when it overflows both edges so that no single
        // move shows it whole.
        if ((offset >= 0f && trailing <= container) || (offset < 0f && trailing > container)) {
            return 0f;
        }
        // Otherwise the smaller edge alignment wins: offset -10, length 50, container 100 gives
        // -10 rather than -60; offset 80 gives 130 - 100 = 30.
        return Math.abs(offset) < Math.abs(trailing - container) ? offset : trailing - container;
    }
}
