/*
 * Keeps a process-wide concurrent set of song ids, so several threads can add and read ids without
 * their own locking.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ids of songs left out of a download-free list (ItemFilter 9); none yet.
 */
public final class IdBlocklist {
    public static final Set<String> ids = ConcurrentHashMap.newKeySet();

    private IdBlocklist() {}
}
