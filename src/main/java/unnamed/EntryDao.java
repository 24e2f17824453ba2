package unnamed;

import androidx.room.RoomDatabase;

/**
 * Data access whose writes are upserts of whole entries.
 */
public final class EntryDao {
    public final RoomDatabase database;
    public final Object insertAdapter;

    public EntryDao(RoomDatabase database, UpsertAdapter insertAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
    }
}
