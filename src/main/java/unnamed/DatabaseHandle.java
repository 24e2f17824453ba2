package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * An open support database that statement handles run their SQL on.
 */
public interface DatabaseHandle extends SupportSQLiteDatabase {
}
