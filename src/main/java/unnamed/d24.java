package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A connection to a Room database; T prepares a statement on it.
 */
public final class d24 {
    public final SQLiteConnection connection;

    public d24(SQLiteConnection connection) {
        this.connection = connection;
    }

    public f24 T(String sql) {
        return new f24(connection.prepare(sql));
    }
}
