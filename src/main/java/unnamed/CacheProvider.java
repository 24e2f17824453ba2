/*
 * Lazily builds one stream cache on the first request and keeps a shared HTTP source factory;
 * later calls get the same objects.
 */
package unnamed;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;

import java.io.File;

/**
 * Holds the stream cache and the HTTP source factory that fills it; both are created once.
 */
public final class CacheProvider {
    public static final HttpSourceFactory httpFactory = new HttpSourceFactory();
    private static StreamCache cache;

    private CacheProvider() {}

    /**
     * synchronized so that concurrent first calls build only one cache over the directory.
     */
    public static synchronized StreamCache getCache(Context context) {
        if (cache == null) {
            File directory = new File(MediaComponents.getStreamingDirectory(context), "streaming_cache");
            // The preference is taken as megabytes; for example, 256 becomes 268435456 bytes for
            // the least-recently-used evictor. The long factor keeps the product from overflowing
            // an int.
            cache = new StreamCache(directory, new LeastRecentlyUsedCacheEvictor(Preferences.getStreamingCacheSize() * 1024L * 1024L),
                    new StandaloneDatabaseProvider(context.getApplicationContext()));
        }
        return cache;
    }

    public static SourceFactory getSourceFactory() {
        return httpFactory;
    }
}
