/*
 * Each call creates a separate executor with its own thread, owned by the caller.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors for media event work.
 */
public final class KeyEventUtils {
    /** A single background thread that runs tasks in order. */
    public static ExecutorService createExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
