/*
 * Collects runnables and runs them in insertion order when flushed.
 */
package unnamed;

/**
 * Updates collected while a batch is open, applied together when flushed.
 */
public final class QueuedUpdate {
    public final java.util.ArrayList<Runnable> updates = new java.util.ArrayList<>();

    public void flush() {
        // Copying and clearing before running means updates added during a flush wait for the next
        // flush.
        java.util.ArrayList<Runnable> pending = new java.util.ArrayList<>(updates);
        updates.clear();
        for (Runnable update : pending) {
            update.run();
        }
    }
}
