/*
 * Keeps the Room database in its own field and also passes it as SharedStore's first argument,
 * with null as the second.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * A Room DAO: the database its queries run against, also held as the store's primary value.
 */
public class DaoImpl extends SharedStore {
    public final RoomDatabase database;

    public DaoImpl(RoomDatabase database) {
        super(database, null);
        this.database = database;
    }
}
