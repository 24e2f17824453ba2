/*
 * Holds the Room database that stored playlists are read from, fixed at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * The locally stored playlists.
 */
public final class PlaylistRepository {
    public final RoomDatabase database;

    public PlaylistRepository(RoomDatabase database) {
        this.database = database;
    }
}
