/*
 * Holds the Room database that the playlist_song table lives in, fixed at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Data access for the playlist_song table of a database.
 */
public final class PlaylistSongDao {
    public final RoomDatabase database;

    public PlaylistSongDao(RoomDatabase database) {
        this.database = database;
    }
}
