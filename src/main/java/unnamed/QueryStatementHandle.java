/*
 * Implements the driver statement over an Android Cursor: bind calls record values by index, the
 * first step, getColumnCount or getColumnName sends the statement to database.query, and reads
 * then come from the cursor. reset drops the cursor so that new bindings take effect,
 * clearBindings empties the arrays, and close does both. It also serves as a SupportSQLiteQuery,
 * giving its text through getSql and its arguments through bindTo.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

/**
 * A statement that returns rows (SELECT, PRAGMA, WITH). Bindings are kept in the typed arrays,
 * indexed by argument number, until the first step runs the query; the rows are then read from the
 * cursor.
 */
public final class QueryStatementHandle extends StatementHandle implements SupportSQLiteQuery {
    /**
     * Type codes stored in bindingTypes and returned by getColumnType; 0, the default of a new
     * array slot, is none of them and marks an index that was never bound.
     */
    public static final int NULL = 5;
    public static final int LONG = 1;
    public static final int DOUBLE = 2;
    public static final int TEXT = 3;
    public static final int BLOB = 4;

    /**
     * Each array is indexed by argument number and grown to the highest bound index plus one;
     * bindTo never sends slot 0.
     */
    public int[] bindingTypes = new int[0];
    public long[] longBindings = new long[0];
    public double[] doubleBindings = new double[0];
    public String[] stringBindings = new String[0];
    public byte[][] blobBindings = new byte[0][];
    /**
     * Null until the first step, getColumnCount or getColumnName; reset closes it and sets it back
     * to null.
     */
    public Cursor cursor;

    public QueryStatementHandle(DatabaseHandle database, String sql) {
        super(database, sql);
    }

    /**
     * Always records the type, but grows only that type's array: a fresh bindText(3, "x") makes
     * bindingTypes and stringBindings length 4 and leaves longBindings at length 0. Rebinding an
     * index with another type leaves the old value in the other array, where bindTo never reads
     * it.
     */
    private void ensureCapacity(int type, int index) {
        int size = index + 1;
        if (bindingTypes.length < size) {
            bindingTypes = Arrays.copyOf(bindingTypes, size);
        }
        bindingTypes[index] = type;
        if (type == LONG && longBindings.length < size) {
            longBindings = Arrays.copyOf(longBindings, size);
        } else if (type == DOUBLE && doubleBindings.length < size) {
            doubleBindings = Arrays.copyOf(doubleBindings, size);
        } else if (type == TEXT && stringBindings.length < size) {
            stringBindings = Arrays.copyOf(stringBindings, size);
        } else if (type == BLOB && blobBindings.length < size) {
            blobBindings = Arrays.copyOf(blobBindings, size);
        }
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        checkOpen();
        ensureCapacity(BLOB, index);
        blobBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        checkOpen();
        ensureCapacity(DOUBLE, index);
        doubleBindings[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        checkOpen();
        ensureCapacity(LONG, index);
        longBindings[index] = value;
    }

    @Override
    public void bindText(int index, String value) {
        checkOpen();
        ensureCapacity(TEXT, index);
        stringBindings[index] = value;
    }

    @Override
    public void bindNull(int index) {
        checkOpen();
        ensureCapacity(NULL, index);
    }

    /**
     * Unlike open, this never runs the query, so values and column types can be read only after a
     * step has made the cursor.
     */
    private Cursor row() {
        checkOpen();
        if (cursor == null) {
            throw new IllegalStateException("no row");
        }
        return cursor;
    }

    @Override
    public byte[] getBlob(int index) {
        return row().getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return row().getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return row().getLong(index);
    }

    @Override
    public String getText(int index) {
        return row().getString(index);
    }

    @Override
    public boolean isNull(int index) {
        return row().isNull(index);
    }

    private Cursor open() {
        checkOpen();
        if (cursor == null) {
            // The query runs once, with the bindings as they are now; later bind calls are not
            // seen until reset.
            cursor = database.query(this);
        }
        return cursor;
    }

    @Override
    public int getColumnCount() {
        return open().getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return open().getColumnName(index);
    }

    /** Cursor types map to the driver's: 1 integer, 2 float, 3 text, 4 blob, 5 null. */
    @Override
    public int getColumnType(int index) {
        // Goes through row, so before the first step it throws IllegalStateException instead of
        // running the query.
        switch (row().getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return LONG;
            case Cursor.FIELD_TYPE_FLOAT:
                return DOUBLE;
            case Cursor.FIELD_TYPE_STRING:
                return TEXT;
            case Cursor.FIELD_TYPE_BLOB:
                return BLOB;
            default:
                return NULL;
        }
    }

    @Override
    public boolean step() {
        return open().moveToNext();
    }

    /** Drops the cursor so the next step runs the query again with the current bindings. */
    @Override
    public void reset() {
        checkOpen();
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void clearBindings() {
        checkOpen();
        // Leaves any open cursor alone; the next run after reset binds no arguments.
        bindingTypes = new int[0];
        longBindings = new long[0];
        doubleBindings = new double[0];
        stringBindings = new String[0];
        blobBindings = new byte[0][];
    }

    @Override
    public void close() {
        // clearBindings and reset each call checkOpen, so they run while closed is still false; a
        // second close skips them.
        if (!closed) {
            clearBindings();
            reset();
        }
        closed = true;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        // The highest bound index counts as the argument count: binding index 3 makes bindingTypes
        // length 4 and gives 3, and no bindings gives max(0, -1) = 0.
        return Math.max(0, bindingTypes.length - 1);
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        // Starts at 1, the first SQLite argument index; an unbound gap keeps type 0 and, like
        // NULL, falls to bindNull, so binding only indexes 1 and 3 sends null for 2.
        for (int index = 1; index < bindingTypes.length; index++) {
            switch (bindingTypes[index]) {
                case LONG:
                    program.bindLong(index, longBindings[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, doubleBindings[index]);
                    break;
                case TEXT:
                    program.bindString(index, stringBindings[index]);
                    break;
                case BLOB:
                    program.bindBlob(index, blobBindings[index]);
                    break;
                default:
                    program.bindNull(index);
                    break;
            }
        }
    }
}
