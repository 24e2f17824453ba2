/*
 * Holds a single immutable owner reference and has no behavior of its own.
 */
package unnamed;

/**
 * Remembers whose queue is being rebuilt while its artwork loads; owner is the legacy stub.
 */
public final class QueueUpdater {
    public final Object owner;

    public QueueUpdater(Object owner) {
        this.owner = owner;
    }
}
