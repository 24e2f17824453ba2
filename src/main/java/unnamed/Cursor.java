/*
 * Thin wrapper that forwards every call to one androidx.sqlite statement. moveToNext, next and
 * step are the same call under three names: each advances and returns true while a row is
 * available. The wrapper owns the statement and close closes it, so it works with
 * try-with-resources.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared SQLite statement used both to bind and run updates and to step through query rows.
 * Bind indexes are 1-based, column indexes 0-based.
 */
public final class Cursor implements AutoCloseable {
    public final SQLiteStatement statement;

    public Cursor(SQLiteStatement statement) {
        this.statement = statement;
    }

    public boolean moveToNext() {
        return statement.step();
    }

    public boolean next() {
        return statement.step();
    }

    public boolean step() {
        return statement.step();
    }

    public boolean isNull(int column) {
        return statement.isNull(column);
    }

    public String getString(int column) {
        return statement.getText(column);
    }

    public long getLong(int column) {
        return statement.getLong(column);
    }

    public double getDouble(int column) {
        return statement.getDouble(column);
    }

    public int getColumnCount() {
        return statement.getColumnCount();
    }

    public String getColumnName(int column) {
        return statement.getColumnName(column);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void close() {
        // After close, no other method of this cursor may be called.
        statement.close();
    }
}
