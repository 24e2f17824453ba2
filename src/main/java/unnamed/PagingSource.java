/*
 * Two factory methods: one for a plain source, and one that also takes pager settings and a
 * playlist.
 */
package unnamed;

/**
 * Creates page sources, plain or for a pager.
 */
public interface PagingSource {
    DatabaseFlow createDataSource();

    DatabaseFlow createPager(PagerConfig pagerConfig, MediaPlaylist mediaPlaylist);
}
