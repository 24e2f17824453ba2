package unnamed;

import androidx.room.RoomDatabase;

/**
 * The stored playlists: base is the database their rows are written to.
 */
public final class PlaylistStore {
    public final RoomDatabase base;

    public PlaylistStore(RoomDatabase base) {
        this.base = base;
    }
}
