package unnamed;

/**
 * The fallback chosen after a failed load.
 */
public final class LoadResult {
}
