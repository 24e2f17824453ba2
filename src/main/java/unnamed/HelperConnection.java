/*
 * Adapts an open SupportSQLiteDatabase to DbConnection by wrapping it in Room's
 * SupportSQLiteConnection and delegating prepare and close to it.
 */
package unnamed;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A connection over a database opened by an open helper; statements run through Room's
 * SupportSQLiteConnection.
 */
public final class HelperConnection implements DbConnection {
    private final SupportSQLiteConnection connection;

    public HelperConnection(SupportSQLiteDatabase database) {
        this.connection = new SupportSQLiteConnection(database);
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return connection.prepare(sql);
    }

    @Override
    public void close() {
        // Closing the wrapper also closes the database it wraps, so no further statements can be
        // prepared.
        connection.close();
    }
}
