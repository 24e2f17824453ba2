/*
 * Adapts statement preparation into two shapes. Implementers supply createParser; prepare and
 * query wrap the statement it returns in a Cursor. connection exposes the same object as an
 * androidx SQLiteConnection whose close closes this database.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A database connection that prepares statements.
 */
public interface SupportDatabase extends Closeable {
    SQLiteStatement createParser(String sql);

    default Cursor prepare(String sql) {
        return new Cursor(createParser(sql));
    }

    /**
     * Goes through prepare, so queries and other statements share one path.
     */
    default Cursor query(String sql) {
        return prepare(sql);
    }

    /** A driver connection seen as a SupportDatabase; it is a d24 too, as blocks take either. */
    static SupportDatabase of(SQLiteConnection connection) {
        return new d24(connection);
    }

    /**
     * This connection as a driver connection.
     */
    default SQLiteConnection connection() {
        return new SQLiteConnection() {
            @Override
            public SQLiteStatement prepare(String sql) {
                return createParser(sql);
            }

            @Override
            public void close() {
                // SQLiteConnection.close cannot throw a checked IOException, so the one from
                // Closeable is rethrown wrapped in UncheckedIOException.
                try {
                    SupportDatabase.this.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }
}
