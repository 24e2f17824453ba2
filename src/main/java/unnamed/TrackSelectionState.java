/*
 * Wraps an untyped array of per-renderer selections, stored as given without copying.
 */
package unnamed;

/**
 * The tracks selected per renderer.
 */
public final class TrackSelectionState {
    public final Object[] selections;

    public TrackSelectionState(Object[] selections) {
        this.selections = selections;
    }
}
