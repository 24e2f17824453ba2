/*
 * Each write runs one prepared statement through DbCalls.perform on the Room database, binding the
 * playlist id to parameter 1 and the server to parameter 2.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * The synced_playlist table: the playlists each server keeps offline, by playlist id and server.
 */
public final class PendingStore {
    public final RoomDatabase database;
    /** The list converter of the playlist rows read. */
    public final Object state = new CallbackHolder(20);

    public PendingStore(RoomDatabase database) {
        this.database = database;
    }

    /** Keeps the playlist offline on the server. */
    public void add(String id, String server) {
        run("INSERT OR REPLACE INTO synced_playlist (playlistId, serverId) VALUES (?, ?)", id, server);
    }

    /** The playlist is no longer kept offline on the server. */
    public void removeEntry(String id, String server) {
        // Matches both columns, so the same playlist stays offline on other servers.
        run("DELETE FROM synced_playlist WHERE playlistId = ? AND serverId = ?", id, server);
    }

    private void run(String sql, String id, String server) {
        DbCalls.perform(database, false, true, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            // try-with-resources closes the statement even when binding or stepping throws.
            try (Cursor cursor = ((SupportDatabase) connection).prepare(sql)) {
                cursor.bindText(1, id);
                cursor.bindText(2, server);
                // One step runs the statement; neither statement returns rows.
                cursor.step();
            }
            // The Kotlin Function1 needs a result, so Unit is returned.
            return kotlin.Unit.INSTANCE;
        });
    }
}
