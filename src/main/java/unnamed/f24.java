package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Room's SQLite statement under the name the code uses; each binding is handed to the wrapped
 * statement. Indexes are 1-based.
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
        statement.bindNull(index);
    }

    public final void q(int index, String value) {
        statement.bindText(index, value);
    }
}
