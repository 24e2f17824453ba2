/*
 * Holds closeables under a lock, split into a key map and an insertion-ordered set, with a
 * volatile cleared flag that other threads can read.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Closeables owned by a view model: some by key, some not; all are closed once when it clears.
 */
public final class CloseableSet {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyedCloseables = new HashMap<>();
    public final Set<AutoCloseable> unkeyedCloseables = new LinkedHashSet<>();
    /**
     * Volatile, so a clear made on one thread is seen by threads that add closeables later.
     */
    public volatile boolean cleared;

    /** Closes the closeable, rethrowing a failure unchecked. */
    public static void closeSafely(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
