package unnamed;

/**
 * The timeline of a session controller's playlist.
 */
public interface MediaTimeline {
}
