/*
 * A base record whose snapshotId is fixed at construction, while next stays mutable so the chain
 * can be relinked.
 */
package unnamed;

/**
 * One version of a state object's value, tagged with the id of the snapshot that wrote it; the
 * versions of one object are chained through next.
 */
public abstract class StateRecord {
    public final long snapshotId;
    public StateRecord next;

    protected StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
