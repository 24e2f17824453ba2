/*
 * Runs SQL that returns no rows through a compiled SupportSQLiteStatement. Each bind first checks
 * that the handle is open and then forwards to the same index. step executes the statement once
 * and reports that there is no row, so every value and column getter throws, and the column count
 * is zero.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A statement that returns no rows (insert, update, delete, DDL): bindings go to a compiled
 * statement and step executes it once.
 */
public final class UpdateStatementHandle extends StatementHandle {
    public final SupportSQLiteStatement statement;

    public UpdateStatementHandle(DatabaseHandle database, String sql) {
        super(database, sql);
        // Compiled right after the superclass stores the database and SQL, so a statement that
        // fails to compile leaves no handle.
        this.statement = database.compileStatement(sql);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        checkOpen();
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        checkOpen();
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        checkOpen();
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        checkOpen();
        statement.bindString(index, value);
    }

    @Override
    public void bindNull(int index) {
        checkOpen();
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        // There is never a current row, so every value getter throws instead of returning a
        // default.
        throw new IllegalStateException("no row");
    }

    @Override
    public double getDouble(int index) {
        throw new IllegalStateException("no row");
    }

    @Override
    public long getLong(int index) {
        throw new IllegalStateException("no row");
    }

    @Override
    public String getText(int index) {
        throw new IllegalStateException("no row");
    }

    @Override
    public boolean isNull(int index) {
        throw new IllegalStateException("no row");
    }

    @Override
    public int getColumnCount() {
        return 0;
    }

    @Override
    public String getColumnName(int index) {
        throw new IllegalStateException("no columns");
    }

    @Override
    public int getColumnType(int index) {
        throw new IllegalStateException("no columns");
    }

    /** Runs the statement; it yields no row, so the result is false. */
    @Override
    public boolean step() {
        checkOpen();
        // Each call executes again with the current bindings; a loop that steps until it gets
        // false therefore runs the statement exactly once.
        statement.execute();
        return false;
    }

    /**
     * There is nothing to rewind, and bindings stay in place until clearBindings, so a following
     * step reuses them.
     */
    @Override
    public void reset() {
    }

    @Override
    public void clearBindings() {
        checkOpen();
        statement.clearBindings();
    }

    @Override
    public void close() {
        // An IOException from close is rethrown unchecked, and closed is set only after a close
        // that did not throw.
        try {
            statement.close();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        closed = true;
    }
}
