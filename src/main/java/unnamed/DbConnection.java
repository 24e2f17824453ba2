package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * An open connection to the app's database.
 */
public interface DbConnection extends SQLiteConnection {
}
