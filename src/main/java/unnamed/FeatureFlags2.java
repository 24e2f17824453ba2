package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

/**
 * Shared helpers that the code reaches under this one name: SQL on a connection, and list building.
 */
public final class FeatureFlags2 {
    private FeatureFlags2() {}

    public static void execSQL(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    public static MutableListBuilder newListBuilder() {
        return new MutableListBuilder();
    }

    /** Ends the building: the list keeps its items and takes no more. */
    public static List buildList(MutableListBuilder builder) {
        builder.built = true;
        return builder;
    }
}
