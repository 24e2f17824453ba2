/*
 * Callback set through which the cache keeps an evictor informed of every change. The evictor
 * removes spans through the SpanCache it is handed.
 */
package unnamed;

/**
 * Decides which cache spans to drop; the cache tells it of every span added, replaced or removed.
 */
public interface SpanEvictor {
    /** Called before a write; maxEvictionBytesHint is the room the write needs, or -1 if unknown. */
    void onCacheUpdated(SpanCache cache, long maxEvictionBytesHint);

    void onSpanAdded(SpanCache cache, CacheSpanEntry span);

    void onSpanReplaced(SpanCache cache, CacheSpanEntry oldSpan, CacheSpanEntry newSpan);

    boolean isEvictionAllowed();

    void onSpanRemoved(CacheSpanEntry span);
}
