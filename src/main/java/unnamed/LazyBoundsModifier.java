/*
 * Maps a focus-search direction onto item order and answers whether items lie beyond an index
 * interval. isForward resolves the direction from layoutDirection and reverseLayout, and
 * hasMoreContent compares the interval with layoutState's item count.
 */
package unnamed;

/**
 * The modifier node that lays out a lazy list's items beyond its visible ones, so that focus can
 * move to items not on screen yet. Directions: 1 before, 2 after, 3 left, 4 right, 5 above, 6
 * below.
 */
public final class LazyBoundsModifier extends ModifierAdapter {
    public static final BoundsScope emptyScope = new BoundsScope(null, null, 0);

    public final LazyBoundsState layoutState;
    public final BoundsInfo boundsInfo;
    public final boolean reverseLayout;
    public final boolean vertical;
    public final LayoutDirectionValue layoutDirection;

    public LazyBoundsModifier(LazyBoundsState layoutState, BoundsInfo boundsInfo, boolean reverseLayout, boolean vertical,
            LayoutDirectionValue layoutDirection) {
        this.layoutState = layoutState;
        this.boundsInfo = boundsInfo;
        this.reverseLayout = reverseLayout;
        this.vertical = vertical;
        this.layoutDirection = layoutDirection;
    }

    /** Whether direction goes toward higher item indexes. */
    public boolean isForward(int direction) {
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                // In Ltr, left goes backward unless the layout is reversed. Rtl flips that, so Rtl
                // without reversal moves forward.
                return layoutDirection == LayoutDirectionValue.Ltr ? reverseLayout : !reverseLayout;
            case 4:
                return layoutDirection == LayoutDirectionValue.Ltr ? !reverseLayout : reverseLayout;
            case 5:
                // Above moves forward only in a reversed layout.
                return reverseLayout;
            case 6:
                return !reverseLayout;
            default:
                throw new IllegalStateException("Unsupported direction for beyond bounds layout");
        }
    }

    /** Whether there are items past interval in direction; none across the list's orientation. */
    public boolean hasMoreContent(BoundsInterval interval, int direction) {
        if ((vertical && (direction == 3 || direction == 4)) || (!vertical && (direction == 5 || direction == 6))) {
            return false;
        }
        // Example: with itemCount 10 and interval 3 to 9, forward gives false because 9 is the
        // last index, and backward gives true because 3 > 0.
        return isForward(direction) ? interval.end < layoutState.itemCount() - 1 : interval.start > 0;
    }
}
