/*
 * Immutable pair of a visible item and the orientation of its list.
 */
package unnamed;

/**
 * A visible item together with the list's orientation.
 */
public final class ItemInfo {
    public final VisibleItem item;
    public final Orientation orientation;

    public ItemInfo(VisibleItem item, Orientation orientation) {
        this.item = item;
        this.orientation = orientation;
    }
}
