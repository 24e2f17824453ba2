/*
 * Decides whether an item shows as starred: an entry in the shared localChanges map, keyed by kind
 * and id, overrides the server's flag.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Whether an item is starred, counting stars changed on this device and not yet seen in the
 * server's data. kind is the item type (1 a song).
 */
public final class FavoriteResolver {
    /**
     * Keys are the kind, a colon and the id, e.g. "1:abc" for song abc. A present entry wins over
     * the server, and removing it falls back to the server flag. The concurrent map lets several
     * threads read and write it.
     */
    public static final ConcurrentHashMap<String, Boolean> localChanges = new ConcurrentHashMap<>();

    private FavoriteResolver() {}

    public static boolean resolve(int kind, String id, boolean starredOnServer) {
        // A null id gives the key "1:null" rather than failing.
        Boolean local = localChanges.get(kind + ":" + id);
        return local != null ? local : starredOnServer;
    }
}
