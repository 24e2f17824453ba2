/*
 * Caches one CacheEntry per key, each holding an index, a value and a lazily built KeyedLambda.
 * getOrCreate keeps an entry's lambda while its index and value stay the same, and lookup falls
 * back to the loader's IndexedValues for keys that are not cached.
 */
package unnamed;

public final class ValueCache {
    public final ValueSupplier loader;
    public final KeyValueMap cache;
    public final CacheKey key;

    public ValueCache(CacheKey key, ValueSupplier loader) {
        this.key = key;
        this.loader = loader;
        long[] sharedLongs = LongArrays.DEFAULT;
        this.cache = new KeyValueMap();
    }

    public final TwoArgFunction getOrCreate(int i, Object obj, Object obj2) {
        KeyValueMap cache = this.cache;
        CacheEntry entry = (CacheEntry) cache.get(obj);
        // A missing entry, a new index or an unequal value replaces the stored entry, so callers
        // get a fresh lambda when either one changes.
        if (entry == null || entry.index != i || !ObjectUtils.areEqual(entry.value, obj2)) {
            CacheEntry newEntry = new CacheEntry(this, i, obj, obj2);
            cache.put(obj, newEntry);
            KeyedLambda lambda = newEntry.lambda;
            if (lambda == null) {
                LambdaSwitch block = new LambdaSwitch(5, this, newEntry);
                return newEntry.lambda = new KeyedLambda(818252804, true, block);
            }
            return lambda;
        }
        KeyedLambda cachedLambda = entry.lambda;
        // The lambda is built on first request and stored in the entry for later calls.
        if (cachedLambda == null) {
            ValueCache owner = entry.owner;
            LambdaSwitch block = new LambdaSwitch(5, owner, entry);
            cachedLambda = new KeyedLambda(818252804, true, block);
            entry.lambda = cachedLambda;
        }
        return cachedLambda;
    }

    public final Object lookup(Object obj) {
        // Null keys, and keys absent from both the cache and the loaded values, give null.
        if (obj == null) {
            return null;
        }
        CacheEntry entry = (CacheEntry) this.cache.get(obj);
        if (entry != null) {
            return entry.value;
        }
        IndexedValues values = (IndexedValues) this.loader.get();
        int index = values.indexOf(obj);
        if (index == -1) {
            return null;
        }
        return values.valueAt(index);
    }
}
