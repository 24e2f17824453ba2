/*
 * When evict is set, call removes the key from the client's CacheStore map while holding the
 * store's lock. It returns the unit value whether or not anything was removed.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Task which, when enabled, removes the entry for the given key from the cache.
 */
public final class CacheRemoveTask implements Scope {


    public final boolean evict;

    public final String key;

    public final SubsonicClient cache;


    public CacheRemoveTask(boolean evict, SubsonicClient cache, String key) {
        this.evict = evict;
        this.cache = cache;
        this.key = key;
    }


    @Override
    public Object call() {
        if (evict) {
            CacheStore store = (CacheStore) cache.store;
            // Holding the store's lock keeps this removal from interleaving with other code that
            // synchronizes on the same lock object.
            synchronized ((LockObject) store.lock) {
                CacheEntry removed = (CacheEntry) ((LinkedHashMap) store.entries).remove(key);
            }
        }
        return UnitValue.INSTANCE;
    }
}
