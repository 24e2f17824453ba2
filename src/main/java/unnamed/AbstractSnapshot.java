/*
 * Base for snapshots. Subclasses fix the id through the constructor, and writeCount is a plain
 * mutable counter.
 */
package unnamed;

/**
 * A snapshot of state: its id orders the state records it can read, and it counts the writes
 * made through it.
 */
public abstract class AbstractSnapshot {
    public final long id;
    public int writeCount;

    protected AbstractSnapshot(long id) {
        this.id = id;
    }

    public final long getId() {
        return id;
    }
}
