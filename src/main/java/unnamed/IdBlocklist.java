package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ids of songs kept out of downloads (ItemFilter kind 9); nothing adds one yet.
 */
public final class IdBlocklist {
    public static final Set<String> ids = ConcurrentHashMap.newKeySet();

    private IdBlocklist() {}
}
