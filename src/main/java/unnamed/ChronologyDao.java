/*
 * Reads chronology rows through the Room database, running each query as a ChronologyQuery via
 * DatabaseRunner.perform.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.melrobex.tempus.model.Chronology;

import java.util.List;

/**
 * Data access for the chronology (listening history) table.
 */
public final class ChronologyDao {
    public final RoomDatabase database;
    public final Object insertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(0));

    public ChronologyDao(RoomDatabase database) {
        this.database = database;
    }

    /** The server's songs played in [start, end), the most played first, at most 20. */
    public List<Chronology> getLastPlayed(String server, long start, long end) {
        // The result is cast from DatabaseRunner.perform's return, so ChronologyQuery must produce
        // a List of Chronology.
        return (List<Chronology>) DatabaseRunner.perform(database, true, false, new ChronologyQuery(this, start, end, server));
    }
}
