package unnamed;

/**
 * Callbacks of a navigation session.
 */
public interface SessionCallbacks {
}
