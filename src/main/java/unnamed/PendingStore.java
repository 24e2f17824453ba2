package unnamed;

import androidx.room.RoomDatabase;

/**
 * Playlist deletions that still have to reach the server, by playlist id and server.
 */
public final class PendingStore {
    public final RoomDatabase database;

    public PendingStore(RoomDatabase database) {
        this.database = database;
    }

    /** Records that the playlist with id was deleted locally and must be deleted on server. */
    public void record(String id, String server) {
        DbCalls.perform(database, false, true, new LookupBlock(7, id, server));
    }
}
