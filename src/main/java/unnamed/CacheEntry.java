/*
 * One class serves two kinds of entry: a keyed value at an index in a ValueCache, or the size and
 * last touch time of a cached file. Whichever constructor runs, the fields of the other kind stay
 * at neutral values.
 */
package unnamed;

/**
 * An entry of a cache: a keyed value with its lambda in a {@link ValueCache}, or a cached file's
 * length and last touch time.
 */
public final class CacheEntry {
    public final ValueCache owner;
    public final int index;
    public final Object key;
    public final Object value;
    public KeyedLambda lambda;
    public final long length;
    public final long lastTouchTimestamp;

    public CacheEntry(ValueCache owner, int index, Object key, Object value) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.value = value;
        this.length = 0;
        this.lastTouchTimestamp = 0;
    }

    public CacheEntry(long length, long lastTouchTimestamp) {
        this.owner = null;
        // An index of -1 and a null owner and key mark this as a file entry, not a ValueCache
        // slot.
        this.index = -1;
        this.key = null;
        this.value = null;
        this.length = length;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
