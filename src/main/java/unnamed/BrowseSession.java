package unnamed;

/**
 * A media library browsing session.
 */
public interface BrowseSession {
}
