package unnamed;

import androidx.room.RoomDatabase;

/**
 * Data access that inserts lists of items through one insert adapter.
 */
public final class ItemDao {
    public final RoomDatabase database;
    public final Object insertAdapter;

    public ItemDao(RoomDatabase database, EntityInsertionAdapter insertAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
    }
}
