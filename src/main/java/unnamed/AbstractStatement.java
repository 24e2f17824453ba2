/*
 * Base for statement cursors: it keeps the connection, the SQL text and a closed flag, and
 * checkNotClosed reports error code 21 through SqlErrors once the flag is set.
 */
package unnamed;

public abstract class AbstractStatement implements Cursor {
    public boolean closed;
    public final DatabaseConnection connection;
    public final String sql;

    public AbstractStatement(DatabaseConnection databaseConnection, String str) {
        this.connection = databaseConnection;
        this.sql = str;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            SqlErrors.raise(21, "statement is closed");
            throw null;
        }
    }
}
