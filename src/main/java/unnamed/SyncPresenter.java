package unnamed;

/**
 * What the starred sync dialog runs when the user declines the sync.
 */
public interface SyncPresenter extends PendingAction {
}
