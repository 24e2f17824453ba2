/*
 * Thin wrapper that hands the Media3 cache to an evictor. The evictor's only action through it is
 * removing a span.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;

/**
 * The media cache as an evictor sees it; removing a span hands on to the Media3 cache, which
 * deletes the file and reports the removal back to the evictor.
 */
public final class SpanCache {
    public final Cache cache;

    public SpanCache(Cache cache) {
        this.cache = cache;
    }

    public void removeSpan(CacheSpanEntry span) {
        cache.removeSpan(span);
    }
}
