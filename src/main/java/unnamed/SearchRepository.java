package unnamed;

import androidx.room.RoomDatabase;

/**
 * The recent searches.
 */
public final class SearchRepository {
    public final RoomDatabase database;

    public SearchRepository(RoomDatabase database) {
        this.database = database;
    }
}
