/*
 * Holds mutable orientation and direction fields, plus a ScrollConfig that starts as the base
 * class, which leaves deltas unchanged.
 */
package unnamed;

/**
 * A scrollable node: its axis, whether the direction is reversed, and the config that adjusts
 * each delta.
 */
public class ScrollableNode {
    public Orientation orientation;
    public boolean reverseDirection;
    public ScrollConfig scroller = new ScrollConfig();

    public ScrollableNode(Orientation orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }

    /**
     * isReversed is final, so subclasses can change what it reports only by changing
     * reverseDirection.
     */
    public final boolean isReversed() {
        return reverseDirection;
    }
}
