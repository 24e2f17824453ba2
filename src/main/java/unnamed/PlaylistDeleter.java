/*
 * Keeps the repository that deletions go through; it is fixed at construction.
 */
package unnamed;

/**
 * Deletes playlists from the local database through a repository.
 */
public final class PlaylistDeleter {
    public final ContentRepository repository;

    public PlaylistDeleter(ContentRepository repository) {
        this.repository = repository;
    }
}
