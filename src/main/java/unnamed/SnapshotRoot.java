/*
 * Falls back to one shared root ReadSnapshot, built with two nulls, when
 * ReadSnapshot.currentOrNull returns none.
 */
package unnamed;

/**
 * Gives the snapshot that new read-observing snapshots are taken from: the one entered on this
 * thread, or else the global root, which observes nothing itself.
 */
public final class SnapshotRoot {
    private static final ReadSnapshot root = new ReadSnapshot(null, null);

    private SnapshotRoot() {}

    public static ReadSnapshot current() {
        ReadSnapshot entered = ReadSnapshot.currentOrNull();
        return entered != null ? entered : root;
    }
}
