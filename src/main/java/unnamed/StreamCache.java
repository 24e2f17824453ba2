/*
 * Wraps a media3 SimpleCache built from a directory, an evictor and a database provider, and
 * answers whether a byte range of a keyed stream is cached.
 */
package unnamed;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * The on-disk cache of streamed audio (a media3 SimpleCache).
 */
public final class StreamCache {
    public final SimpleCache cache;

    public StreamCache(File directory, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        // SimpleCache locks its directory, so building a second instance on the same directory
        // throws.
        this.cache = new SimpleCache(directory, evictor, databaseProvider);
    }

    /** Whether length bytes from position of the stream stored under key are cached. */
    public boolean isCached(String key, long position, long length) {
        return cache.isCached(key, position, length);
    }
}
