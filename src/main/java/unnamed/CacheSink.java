/*
 * Wraps a Media3 CacheDataSink over the stream cache's inner cache, splitting writes into files of
 * the default fragment size.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheDataSink;

/**
 * Writes streamed data into the stream cache in fragments of the default size.
 */
public final class CacheSink {
    public final CacheDataSink sink;

    public CacheSink(StreamCache cache) {
        this.sink = new CacheDataSink(cache.cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE);
    }
}
