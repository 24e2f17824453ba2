/*
 * Single method that returns a writable SupportSQLiteDatabase from androidx.sqlite.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Opens (creating or upgrading if needed) the database that connections are made to.
 */
public interface DbOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
