package unnamed;

/**
 * Marks the media source a {@link PlayerSession} plays.
 */
public interface SessionSource {
}
