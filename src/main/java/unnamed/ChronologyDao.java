package unnamed;

import androidx.room.RoomDatabase;

/**
 * Data access for the chronology (listening history) table.
 */
public final class ChronologyDao {
    public final RoomDatabase database;
    public final Object insertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(0));

    public ChronologyDao(RoomDatabase database) {
        this.database = database;
    }
}
