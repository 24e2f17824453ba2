/*
 * Wraps Room's TableInfo so callers can pass ColumnInfo values instead of Room columns, or read
 * the live schema from a connection. Equality, hashing and text all come from Room's object, so a
 * table built here can be compared with one read from the database.
 */
package unnamed;

import androidx.room.util.TableInfo.Column;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Room's description of a table, built from ColumnInfos or read from a connection, and compared as
 * Room compares them.
 */
public final class TableInfo {
    private final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set foreignKeys, Set indices) {
        Map<String, Column> roomColumns = new HashMap<>();
        // Unwraps each ColumnInfo to its Room column and keeps the same column-name keys.
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, indices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SQLiteConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper, never to a bare Room TableInfo.
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
