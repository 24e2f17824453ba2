/*
 * Builds a Media3 SimpleCache whose evictor is a bridge. Each cache event becomes a call on a
 * SpanEvictor, with spans copied into CacheSpanEntry values and the cache wrapped in a SpanCache.
 * The database helper goes to SimpleCache as its database provider.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * A Media3 SimpleCache in a directory, whose evictions are decided by a {@link SpanEvictor}.
 */
public final class ContentCache {
    public final SimpleCache cache;

    public ContentCache(File directory, SpanEvictor evictor, DatabaseHelper databaseProvider) {
        cache = new SimpleCache(directory, new EvictorBridge(evictor), databaseProvider);
    }

    /**
     * Passes the Media3 cache events on to a {@link SpanEvictor}.
     */
    public static final class EvictorBridge implements CacheEvictor {
        public final SpanEvictor evictor;

        public EvictorBridge(SpanEvictor evictor) {
            this.evictor = evictor;
        }

        /**
         * Makes a new entry on each event, copying the key, position, length, last-touch time and
         * file.
         */
        static CacheSpanEntry entry(CacheSpan span) {
            return new CacheSpanEntry(span.key, span.position, span.length, span.lastTouchTimestamp, span.file);
        }

        @Override
        public boolean requiresCacheSpanTouches() {
            // Media3 reads this to decide whether touched spans are reported. Here it follows
            // whether the evictor allows eviction.
            return evictor.isEvictionAllowed();
        }

        @Override
        public void onCacheInitialized() {
        }

        @Override
        public void onStartFile(Cache cache, String key, long position, long length) {
            // length is the size of the file about to be written, which lets the evictor make room
            // before the write. A fresh SpanCache wraps the cache for each event.
            evictor.onCacheUpdated(new SpanCache(cache), length);
        }

        @Override
        public void onSpanAdded(Cache cache, CacheSpan span) {
            evictor.onSpanAdded(new SpanCache(cache), entry(span));
        }

        @Override
        public void onSpanRemoved(Cache cache, CacheSpan span) {
            evictor.onSpanRemoved(entry(span));
        }

        @Override
        public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
            // A touch is reported to the evictor as the old span being replaced by the new one.
            evictor.onSpanReplaced(new SpanCache(cache), entry(oldSpan), entry(newSpan));
        }
    }
}
