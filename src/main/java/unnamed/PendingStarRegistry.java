/*
 * track appends a request to its item's linked queue. release marks a request done and trims the
 * finished head of the queue, removing the item and its local state once no request remains.
 * markLocal stores a state beside the queue. All three methods are static synchronized, so they
 * share one lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The star requests in flight, per item, and the starred states set locally before the server
 * confirms them. An item is keyed by its kind (1 song, 2 album, 3 artist) and id; entries maps each
 * key to its oldest request, whose next links run to the newest. Calls lock on this class.
 */
public final class PendingStarRegistry {
    public static final Map<String, PendingStar> entries = new HashMap<>();
    /**
     * An item's entry is cleared only in release, when the item's last request finishes.
     */
    private static final Map<String, Boolean> localStates = new HashMap<>();

    private PendingStarRegistry() {}

    static String key(int kind, String id) {
        // Song 42 gets the key "1:42"; the colon keeps kind and id apart.
        return kind + ":" + id;
    }

    /** Queues a request for the item, or returns null when id is null. */
    public static synchronized PendingStar track(int kind, String id, boolean starred) {
        if (id == null) {
            return null;
        }
        PendingStar entry = new PendingStar(key(kind, id), starred);
        PendingStar last = entries.get(entry.key);
        if (last == null) {
            entries.put(entry.key, entry);
        } else {
            // Walks to the tail so requests stay in the order they were tracked.
            while (last.next != null) {
                last = last.next;
            }
            last.next = entry;
        }
        return entry;
    }

    /** Marks the request finished and drops the finished requests at the head of its item's queue. */
    public static synchronized void release(PendingStar entry) {
        if (entry == null) {
            return;
        }
        entry.done = true;
        PendingStar head = entries.get(entry.key);
        // Only finished requests at the front are dropped. With A, B, C queued and B finished
        // first, releasing B leaves A at the head; releasing A then skips past B to C.
        while (head != null && head.done) {
            head = head.next;
        }
        if (head == null) {
            // No unfinished request is left, so the user-set state is forgotten as well.
            entries.remove(entry.key);
            localStates.remove(entry.key);
        } else {
            entries.put(entry.key, head);
        }
    }

    /** Records the item's starred state as the user set it; a null id is ignored. */
    public static synchronized void markLocal(int kind, String id, boolean starred) {
        if (id != null) {
            localStates.put(key(kind, id), starred);
        }
    }
}
