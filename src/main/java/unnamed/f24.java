/*
 * Thin adapter over androidx SQLiteStatement in which each method forwards to exactly one
 * statement call. Callers bind parameters, step through the rows while reading columns, and then
 * close. All state lives in the wrapped statement.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Room's SQLite statement under the name the code uses; each binding, step and read is handed to
 * the wrapped statement. Bind indexes are 1-based, column indexes 0-based.
 */
public final class f24 {
    public final SQLiteStatement statement;

    public f24(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final void c(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Binds a double; unlike the other members the value comes first, then the index. */
    public final void d(double value, int index) {
        statement.bindDouble(index, value);
    }

    public final void e(int index) {
        // Binds SQL NULL at the index, for a parameter that has no value.
        statement.bindNull(index);
    }

    public final void q(int index, String value) {
        statement.bindText(index, value);
    }

    /** Moves to the next row; false once there is none. */
    public final boolean N() {
        // Must be called before the first row is read; each column getter reads the row that the
        // last successful step moved to.
        return statement.step();
    }

    public final String C(int column) {
        return statement.getText(column);
    }

    public final long getLong(int column) {
        return statement.getLong(column);
    }

    public final double getDouble(int column) {
        return statement.getDouble(column);
    }

    public final boolean isNull(int column) {
        return statement.isNull(column);
    }

    /**
     * Releases the underlying statement, after which no binding, step or read may be made on it.
     */
    public final void close() {
        statement.close();
    }
}
