/*
 * A Room DAO over the download table that holds two insertion adapters, built from
 * TableInsertAdapter variants 1 and 2, and passes the database on to DaoImpl.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Data access for the download table; primary holds the database. Single inserts replace an
 * existing row, batch inserts keep rows already stored.
 */
public final class DownloadDao extends DaoImpl {
    public final Object insertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(1));
    public final Object batchInsertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(2));

    public DownloadDao(RoomDatabase database) {
        super(database);
    }
}
