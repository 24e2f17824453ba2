/*
 * Immutable snapshot of a lazy list's layout, stored as given.
 */
package unnamed;

/**
 * Layout of a lazy list: orientation, visible items and the viewport size (packed: width in the
 * high half, height in the low half).
 */
public final class ListLayoutInfo {
    public final Orientation orientation;
    public final Iterable visibleItems;
    /**
     * A width of 1080 and a height of 1920 pack as (1080L << 32) | 1920; the width is read back
     * with >>> 32 and the height from the low 32 bits.
     */
    public final long viewportSize;

    public ListLayoutInfo(Orientation orientation, Iterable visibleItems, long viewportSize) {
        this.orientation = orientation;
        this.visibleItems = visibleItems;
        this.viewportSize = viewportSize;
    }

    public long getViewportSize() {
        return viewportSize;
    }
}
