package unnamed;

/**
 * State of a media session as the UI shows it.
 */
public final class SessionState {
}
