package unnamed;

import androidx.room.RoomDatabase;

/**
 * Data access for the playlist table of a database.
 */
public final class PlaylistDaoImpl {
    public final RoomDatabase database;

    public PlaylistDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
