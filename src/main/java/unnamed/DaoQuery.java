/*
 * A Function1 that, given an SQLite connection, prepares one DELETE, binds id as its only
 * parameter, steps it once and returns null.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A write keyed by one id, run on a database connection; kind 7 deletes the cached internet radio
 * station with that id.
 */
public final class DaoQuery implements Function1<SQLiteConnection, Object> {
    public final int kind;
    public final String id;

    public DaoQuery(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // try-with-resources closes the statement even when step throws; an id that matches no row
        // deletes nothing.
        try (SQLiteStatement statement = connection.prepare("DELETE FROM internet_radio_station_cache WHERE id = ?")) {
            statement.bindText(1, id);
            statement.step();
        }
        return null;
    }
}
