/*
 * Builds a Room TableInfo column from arguments given in a different order.
 */
package unnamed;

import androidx.room.util.TableInfo.Column;

/**
 * One column of a TableInfo: its place in the primary key (0 if none), where the description came
 * from, name, SQL type, default value text and nullability.
 */
public final class ColumnInfo {
    public final Column column;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        // Room's Column takes name, type, notNull, primaryKeyPosition, defaultValue and
        // createdFrom, so the arguments are reordered here.
        this.column = new Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
