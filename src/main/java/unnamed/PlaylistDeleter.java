package unnamed;

/**
 * Deletes playlists from the local database through a repository.
 */
public final class PlaylistDeleter {
    public final BrowserRepository repository;

    public PlaylistDeleter(BrowserRepository repository) {
        this.repository = repository;
    }
}
