package unnamed;

import androidx.room.RoomDatabase;

/**
 * The locally cached songs of playlists.
 */
public final class SongCache {
    public final RoomDatabase database;

    public SongCache(RoomDatabase database) {
        this.database = database;
    }

    public void clearSongs(String playlistId) {
        DbCalls.perform(database, false, true, new IdBlock(11, playlistId));
    }
}
