package unnamed;

/**
 * What a beyond-bounds layout block may ask: whether the list has more items in the direction
 * (1 before, 2 after, 3 left, 4 right, 5 above, 6 below) beyond the current interval. The empty
 * scope (no state) has none.
 */
public final class BoundsScope {
    public final LazyBoundsModifier state;
    public final ValueRef current;
    public final int direction;

    public BoundsScope(LazyBoundsModifier state, ValueRef current, int direction) {
        this.state = state;
        this.current = current;
        this.direction = direction;
    }

    public boolean hasMoreContent() {
        return state != null && state.hasMoreContent((BoundsInterval) current.element, direction);
    }
}
