/*
 * Tracks, per thread, a chain of snapshots that observe state reads. enter and restore must be
 * paired around a block, with restore(previous) after it, so that the thread's chain is put back
 * exactly as it was.
 */
package unnamed;

/**
 * A scope in which state reads are observed: while a snapshot is entered on a thread, every state
 * read on that thread is reported to its read observer and to those of the snapshots it was taken
 * from. enter makes it the thread's current snapshot and returns the previous one, which restore
 * puts back.
 */
public final class ReadSnapshot {
    /**
     * Each thread has its own current snapshot, so reads on one thread never reach another
     * thread's observers.
     */
    private static final ThreadLocal<ReadSnapshot> current = new ThreadLocal<>();

    private final ReadSnapshot parent;
    private final UnaryCallback readObserver;
    private boolean disposed;

    ReadSnapshot(ReadSnapshot parent, UnaryCallback readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    /** The snapshot entered on this thread, or null when none is. */
    static ReadSnapshot currentOrNull() {
        return current.get();
    }

    /** A nested snapshot whose reads go to observer as well as to this snapshot's observers. */
    public ReadSnapshot takeSnapshot(UnaryCallback observer) {
        return new ReadSnapshot(this, observer);
    }

    public ReadSnapshot enter() {
        if (disposed) {
            // A disposed snapshot can't become current, though one that was already entered stays
            // current until restore.
            throw new IllegalStateException("Cannot enter a disposed snapshot");
        }
        ReadSnapshot previous = current.get();
        current.set(this);
        return previous;
    }

    public static void restore(ReadSnapshot previous) {
        current.set(previous);
    }

    public void dispose() {
        disposed = true;
    }

    /** Reports a read of state to the current thread's snapshot, if one is entered. */
    public static void notifyRead(Object state) {
        // Walks from the innermost snapshot out through its parents. With root observer A and
        // child observer B, a read calls B and then A.
        for (ReadSnapshot snapshot = current.get(); snapshot != null; snapshot = snapshot.parent) {
            // Null observers and disposed snapshots are skipped without stopping the walk.
            if (snapshot.readObserver != null && !snapshot.disposed) {
                snapshot.readObserver.invoke(state);
            }
        }
    }
}
