package unnamed;

/**
 * Session callback that keeps every default behaviour.
 */
public final class DefaultSessionCallback extends MediaSessionCallback {
}
