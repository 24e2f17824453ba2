package unnamed;

/**
 * What the starred artist sync dialog runs when the user declines the sync.
 */
public interface ArtistSyncBinding extends PendingAction {
}
