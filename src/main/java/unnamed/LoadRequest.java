package unnamed;

/**
 * The options a failed load may fall back to.
 */
public final class LoadRequest {
}
