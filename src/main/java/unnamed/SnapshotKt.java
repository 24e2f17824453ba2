/*
 * Treats one global snapshot as the only current snapshot and picks, from a state's record chain,
 * the record that snapshot sees. readable walks the whole chain for the highest snapshotId not
 * above the current id. firstRecord and overwritableRecord reuse readable, and writeObserved only
 * counts writes.
 */
package unnamed;

/**
 * Snapshot bookkeeping: the global snapshot, its lock, and how state records are picked for reading
 * and writing.
 */
public final class SnapshotKt {
    public static final Object lock = new Object();
    public static final GlobalSnapshot global = new GlobalSnapshot();

    private SnapshotKt() {}

    public static AbstractSnapshot currentSnapshot() {
        return global;
    }

    /** The newest record of the chain that the current snapshot may see. */
    public static StateRecord readable(StateRecord first, SnapshotStateBase state) {
        long id = currentSnapshot().getId();
        StateRecord best = null;
        for (StateRecord record = first; record != null; record = record.next) {
            // Records with ids 3, 7 and 9, read under id 8, give the record with id 7.
            if (record.snapshotId <= id && (best == null || record.snapshotId > best.snapshotId)) {
                best = record;
            }
        }
        // If no record is at or below the current id, the state is newer than the snapshot, and
        // reading it is an error.
        if (best == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
        }
        return best;
    }

    /** The record of the chain that the current snapshot reads, without a state object. */
    public static StateRecord firstRecord(StateRecord first) {
        return readable(first, null);
    }

    /** The record a write through snapshot goes to: the one it reads, since no snapshot is nested. */
    public static StateRecord overwritableRecord(StateRecord first, SnapshotStateBase state, AbstractSnapshot snapshot, StateRecord candidate) {
        // candidate is reused when the snapshot can already see it; otherwise the readable record
        // is returned.
        return candidate.snapshotId <= snapshot.getId() ? candidate : readable(first, state);
    }

    /** Counts a finished write on the snapshot. */
    public static void writeObserved(AbstractSnapshot snapshot, SnapshotStateBase state) {
        snapshot.writeCount++;
    }
}
