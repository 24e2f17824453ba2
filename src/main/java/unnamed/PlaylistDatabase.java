package unnamed;

import androidx.room.RoomDatabase;

/**
 * The Room database that holds playlists.
 */
public abstract class PlaylistDatabase extends RoomDatabase {
}
