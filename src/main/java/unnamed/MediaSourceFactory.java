/*
 * A DataSource.Factory that wraps an upstream source in a CacheDataSource. cache, upstream,
 * enabled and flags must be set before createDataSource is called.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;

/**
 * Makes data sources that read through a cache and fall back to the upstream source; when
 * enabled the cache is only read, else what is read from upstream is also written to it.
 */
public final class MediaSourceFactory implements DataSource.Factory {
    public ContentCache cache;
    public HelperProvider upstream;
    public boolean enabled;
    public int flags;

    @Override
    public DataSource createDataSource() {
        // With no sink the cache is only read; otherwise data read from upstream is also written
        // to the cache in fragments of the default size.
        CacheDataSink sink = enabled ? null : new CacheDataSink(cache.cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE);
        // Each call gets a fresh upstream from createHelper, and FileDataSource reads the cached
        // data. The null listener means no cache events are reported.
        return new CacheDataSource(cache.cache, upstream.createHelper().source, new FileDataSource(), sink, flags, null);
    }
}
