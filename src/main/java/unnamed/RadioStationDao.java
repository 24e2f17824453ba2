/*
 * Deletes cached internet radio stations through a Room database, and in a second form acts as a
 * DataSourceFactory that hands out the HTTP source held in httpSettings. The two constructors fill
 * separate sets of fields: the database one leaves the HTTP fields null, and the proxy one leaves
 * database null. So delete needs the first form and create needs the second.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Data access for the cached internet radio stations. The same type also carries a link target
 * (its id and type) and the settings of the HTTP source that streams play through.
 */
public final class RadioStationDao implements DataSourceFactory {
    /**
     * Set only by the first constructor; the proxy constructor leaves it null, so delete works
     * only on a database-backed instance.
     */
    public final RoomDatabase database;
    public final Object insertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(4));
    public Object id;
    public Object type;
    public final AccumulatingBuffer httpSettings;
    public final SubsonicClient httpFactory;
    public final DispatchFunction resolver;

    public RadioStationDao(RoomDatabase database) {
        this.database = database;
        this.httpSettings = null;
        this.httpFactory = null;
        this.resolver = null;
    }

    /** An HTTP source proxy: its settings, the factory making connections and the URI resolver. */
    public RadioStationDao(AccumulatingBuffer httpSettings, SubsonicClient httpFactory, DispatchFunction resolver) {
        this.database = null;
        this.httpSettings = httpSettings;
        this.httpFactory = httpFactory;
        this.resolver = resolver;
    }

    /** As an HTTP source proxy: a source with its settings, as the downloads fetch songs. */
    @Override
    public DataSource create() {
        // Delegates to httpSettings, which only the proxy constructor sets; on the database form
        // it is null and this throws NullPointerException.
        return httpSettings.create();
    }

    /** Deletes the cached station with id. */
    public void delete(String stationId) {
        DbCalls.perform(database, false, true, (Function1<Object, Object>) connection -> {
            // Try-with-resources closes the cursor even when binding or stepping throws. Index 1
            // is the first placeholder, since SQLite parameters count from 1. One step runs the
            // DELETE, which removes no rows for an unknown id.
            try (Cursor cursor = ((SupportDatabase) connection).prepare("DELETE FROM internet_radio_station_cache WHERE id = ?")) {
                cursor.bindText(1, stationId);
                cursor.step();
            }
            // Function1 must return a value, so the block yields Unit.
            return kotlin.Unit.INSTANCE;
        });
    }
}
