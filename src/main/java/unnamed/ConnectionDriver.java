/*
 * Narrows SQLiteDriver.open so that it returns DbConnection, letting callers skip a cast.
 */
package unnamed;

import androidx.sqlite.SQLiteDriver;

/**
 * Opens connections to a database file; an SQLite driver whose connections are DbConnections.
 */
public interface ConnectionDriver extends SQLiteDriver {
    @Override
    DbConnection open(String name);
}
