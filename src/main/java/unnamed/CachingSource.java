/*
 * Builds a Media3 CacheDataSource. Cached data is read through cacheReader, misses go upstream and
 * are written through sink, keys come from keyMaker, and flags adjust that behaviour.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheDataSource;

/**
 * Reads through the stream cache, filling it from upstream.
 */
public final class CachingSource {
    public final CacheDataSource source;

    public CachingSource(StreamCache cache, UpstreamSource upstream, LocalFileSource cacheReader, CacheSink sink, CacheKeyMaker keyMaker, int flags) {
        this.source = new CacheDataSource(cache.cache, upstream.source, cacheReader.source, sink.sink, flags, null, keyMaker);
    }
}
