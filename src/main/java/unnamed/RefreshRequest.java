/*
 * An immutable request naming the view whose content should be reloaded.
 */
package unnamed;

/**
 * A pending request to refresh a view.
 */
public final class RefreshRequest {
    public final RefreshableView target;

    public RefreshRequest(RefreshableView target) {
        this.target = target;
    }
}
