/*
 * Subclasses own the record chain: getFirstStateRecord gives its head, prependStateRecord puts a
 * new record in front, and mergeRecords resolves conflicting writes.
 */
package unnamed;

/**
 * A state object whose value lives in a chain of StateRecords, one per snapshot that wrote it.
 */
public abstract class SnapshotStateBase {
    public abstract StateRecord getFirstStateRecord();

    public abstract void prependStateRecord(StateRecord record);

    /** Merges two conflicting writes made against previous; null when they cannot be merged. */
    public abstract StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);
}
