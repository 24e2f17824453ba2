/*
 * Orders CacheSpanEntry values by last touch time, oldest first, and falls back to the entries'
 * own compareTo on a tie. Both arguments must be CacheSpanEntry, or the cast throws.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator picked by kind; kind 18, the one the cache evictor uses, orders spans least recently
 * used first and breaks ties by the span order.
 */
public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        CacheSpanEntry lhs = (CacheSpanEntry) first;
        CacheSpanEntry rhs = (CacheSpanEntry) second;
        // For example, touch times 5 and 9 give a negative result, so the span touched at 5 sorts
        // first.
        if (lhs.lastTouchTimestamp != rhs.lastTouchTimestamp) {
            return Long.compare(lhs.lastTouchTimestamp, rhs.lastTouchTimestamp);
        }
        return lhs.compareTo(rhs);
    }
}
