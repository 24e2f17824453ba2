/*
 * Gives a playlist song table its insert adapter, and clears one playlist's cached songs by
 * running a keyed task through DbCalls.perform on the held Room database.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * The locally cached songs of playlists: their insert adapter, and their removal by playlist.
 */
public final class SongCache {
    public final RoomDatabase database;
    public final Object insertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(6));

    public SongCache(RoomDatabase database) {
        this.database = database;
    }

    public void clearSongs(String playlistId) {
        DbCalls.perform(database, false, true, new KeyedTask(11, playlistId));
    }
}
