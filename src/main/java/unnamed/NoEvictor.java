/*
 * A span evictor whose hooks all do nothing and which refuses eviction, so the cache keeps every
 * span until it is removed explicitly.
 */
package unnamed;

/**
 * An evictor that never evicts: downloaded content stays until it is removed on purpose.
 */
public final class NoEvictor implements SpanEvictor {
    @Override
    public void onCacheUpdated(SpanCache cache, long maxEvictionBytesHint) {
    }

    @Override
    public void onSpanAdded(SpanCache cache, CacheSpanEntry span) {
    }

    @Override
    public void onSpanReplaced(SpanCache cache, CacheSpanEntry oldSpan, CacheSpanEntry newSpan) {
    }

    @Override
    public boolean isEvictionAllowed() {
        // Eviction is always refused, whatever the cache size.
        return false;
    }

    @Override
    public void onSpanRemoved(CacheSpanEntry span) {
    }
}
