/*
 * Wraps one SQLiteConnection and hands out statements prepared on it. Every T or createParser call
 * prepares a new statement: T wraps it in an f24, and createParser returns it as it is. close
 * closes the connection itself, after which it can prepare no more statements.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * A connection to a Room database; T prepares a statement on it. Database blocks receive it under
 * either of its two names.
 */
public final class d24 implements SupportDatabase {
    public final SQLiteConnection connection;

    public d24(SQLiteConnection connection) {
        this.connection = connection;
    }

    public f24 T(String sql) {
        return new f24(connection.prepare(sql));
    }

    @Override
    public SQLiteStatement createParser(String sql) {
        return connection.prepare(sql);
    }

    @Override
    public SQLiteConnection connection() {
        return connection;
    }

    @Override
    public void close() {
        connection.close();
    }
}
