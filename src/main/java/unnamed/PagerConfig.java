package unnamed;

/**
 * Paging settings passed when a pager is created.
 */
public final class PagerConfig {
}
