/*
 * Each invoke runs one UPDATE on the queue table, binding timestamp and id, and returns null. Kind
 * 2 selects last_play, and every other kind selects playing_changed.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A timestamp write run on a database connection; kind 2 sets the last_play time of the queue
 * entry with the given id, kind 3 its playing_changed time (the position playback stopped at).
 */
public final class TimestampQuery implements Function1<SQLiteConnection, Object> {
    public final int kind;
    public final long timestamp;
    public final String id;

    public TimestampQuery(int kind, long timestamp, String id) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.id = id;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // try-with-resources closes the statement even when binding or stepping throws.
        try (SQLiteStatement statement = connection.prepare(kind == 2 ? "UPDATE queue SET last_play = ? WHERE id = ?"
                : "UPDATE queue SET playing_changed = ? WHERE id = ?")) {
            statement.bindLong(1, timestamp);
            statement.bindText(2, id);
            // step executes the update; an id that matches no row changes nothing.
            statement.step();
        }
        return null;
    }
}
