/*
 * Each holder creates its own ScrollStatus, with both flags false, at construction.
 */
package unnamed;

/**
 * Holds a scroll's state.
 */
public final class ScrollHolder {
    public final ScrollStatus state = new ScrollStatus();
}
