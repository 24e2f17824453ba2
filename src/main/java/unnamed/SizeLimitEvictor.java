/*
 * Keeps the total bytes of cached spans at or below maxBytes by evicting spans in the order of the
 * TreeSet's comparator. Adds and removals reported by the cache keep spans and usedBytes in step.
 * A replacement is handled as a removal followed by an add.
 */
package unnamed;

import java.util.TreeSet;

public final class SizeLimitEvictor implements SpanEvictor {
    public final TreeSet spans;
    public final long maxBytes;
    public long usedBytes;

    public SizeLimitEvictor(long maxCacheSizeBytes) {
        this.maxBytes = maxCacheSizeBytes;
        this.spans = new TreeSet<>(new SwitchComparator(18));
    }

    @Override
    public final void onCacheUpdated(SpanCache cache, long maxEvictionBytesHint) {
        // A hint of -1 requests no eviction.
        if (maxEvictionBytesHint != -1L) {
            this.evictUntil(cache, maxEvictionBytesHint);
        }
    }

    @Override
    public final void onSpanAdded(SpanCache cache, CacheSpanEntry span) {
        this.spans.add(span);
        this.usedBytes = this.usedBytes + span.length;
        // Example: with maxBytes 100 and usedBytes 90, adding a 30-byte span gives 120, so first
        // spans are removed until the total is at most 100. The new span can itself be removed if
        // it sorts first.
        this.evictUntil(cache, 0L);
    }

    @Override
    public final void onSpanReplaced(SpanCache cache, CacheSpanEntry oldSpan, CacheSpanEntry newSpan) {
        this.onSpanRemoved(oldSpan);
        this.onSpanAdded(cache, newSpan);
    }

    @Override
    public final boolean isEvictionAllowed() {
        return true;
    }

    @Override
    public final void onSpanRemoved(CacheSpanEntry span) {
        this.spans.remove(span);
        this.usedBytes = this.usedBytes - span.length;
    }

    // removes the first spans until the requested space fits; the cache reports each removal back
    public final void evictUntil(SpanCache cache, long requiredSpace) {
        // The empty check ends the loop when nothing is left to remove.
        while (this.usedBytes + requiredSpace > this.maxBytes && !this.spans.isEmpty()) {
            CacheSpanEntry span = (CacheSpanEntry) this.spans.first();
            synchronized (cache) {
                cache.removeSpan(span);
            }
        }
    }

}
