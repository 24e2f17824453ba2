/*
 * A base for statements tied to a DatabaseHandle, keeping their SQL text and a closed flag that
 * starts false.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared SQL statement on a DatabaseHandle, in the driver's SQLiteStatement form; using it after
 * close throws.
 */
public abstract class StatementHandle implements SQLiteStatement {
    public final DatabaseHandle database;
    public final String sql;
    /**
     * Public and not final, so code outside this class sets it.
     */
    public boolean closed;

    protected StatementHandle(DatabaseHandle database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /**
     * Subclasses call this before each use; it throws IllegalStateException once closed is true.
     */
    protected final void checkOpen() {
        if (closed) {
            throw new IllegalStateException("statement is closed");
        }
    }
}
