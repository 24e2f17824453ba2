package unnamed;

import androidx.room.RoomDatabase;

import com.melrobex.tempus.database.AppDatabase;

/**
 * The cached song lyrics; insertAdapter writes a LyricsCache row, replacing one with the same song.
 * It is the lyrics table's Collection2 (kind 0), which the insert task reads it as.
 */
public final class LyricsRepository extends Collection2 {
    public final RoomDatabase database;
    public final Object insertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(5));

    public LyricsRepository(RoomDatabase database) {
        super((AppDatabase) database);
        this.database = database;
    }
}
