/*
 * Binds Playlist rows into a Room database through an upsert adapter built around an INSERT OR
 * REPLACE statement. It also serializes a string-to-bytes payload in a fixed binary layout.
 * writePayload and readPayload must mirror each other: an int count, then for each entry a
 * modified-UTF-8 key, an int length and that many bytes.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.melrobex.tempus.subsonic.models.Playlist;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Data access for the playlist table of a database: the list converter of its allowedUsers column
 * and the upsert of whole playlist rows. It also reads and writes the key-value payload of a
 * cache index entry: a count, then each key with its length-prefixed bytes.
 */
public final class PlaylistDaoImpl {
    public final RoomDatabase database;
    public final Object converters = new CallbackHolder(20);
    public final Object insertAdapter = new UpsertAdapter(new PlaylistInsert());

    public PlaylistDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static DataPayload readPayload(DataInputStream input) throws IOException {
        // Example: one key "a" with three bytes reads as count 1, a two-byte length plus the key
        // byte, int 3, then 3 bytes, fourteen bytes in all. A truncated stream ends in an
        // EOFException, and a negative length in a NegativeArraySizeException.
        int count = input.readInt();
        PayloadBuilder builder = new PayloadBuilder(0);
        for (int i = 0; i < count; i++) {
            String key = input.readUTF();
            byte[] value = new byte[input.readInt()];
            input.readFully(value);
            builder.values.put(key, value);
        }
        return DataPayload.EMPTY.fromBuilder(builder);
    }

    public static void writePayload(DataPayload payload, DataOutputStream output) throws IOException {
        // Entries are written in the map's iteration order; writeUTF throws if a key encodes to
        // more than 65535 bytes.
        output.writeInt(payload.values.size());
        for (Map.Entry<String, byte[]> entry : payload.values.entrySet()) {
            output.writeUTF(entry.getKey());
            output.writeInt(entry.getValue().length);
            output.write(entry.getValue());
        }
    }

    /** Inserts a playlist row, replacing the row with the same id. */
    private static final class PlaylistInsert extends l94 {
        @Override
        public String g() {
            // The twelve placeholders are bound in d by their 1-based positions, in the column
            // order listed here; a row with an existing id is replaced.
            return "INSERT OR REPLACE INTO `playlist` (`id`,`name`,`duration`,`coverArt`,`comment`,`owner`,`isUniversal`,`songCount`,`created`,`changed`,`lastPlayed`,`allowedUsers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void d(f24 statement, Object entity) {
            Playlist playlist = (Playlist) entity;
            text(statement, 1, playlist.getId());
            text(statement, 2, playlist.getName());
            statement.c(3, playlist.getDuration());
            text(statement, 4, playlist.getCoverArtId());
            text(statement, 5, playlist.getComment());
            text(statement, 6, playlist.getOwner());
            // A null flag stays null; otherwise true is stored as 1 and false as 0.
            number(statement, 7, playlist.isUniversal() == null ? null : playlist.isUniversal() ? 1L : 0L);
            statement.c(8, playlist.getSongCount());
            // Created and changed dates are bound as epoch milliseconds, or passed to number as
            // null when the converter gives null.
            number(statement, 9, DateConverter.toEpochMillis(playlist.getCreated()));
            number(statement, 10, DateConverter.toEpochMillis(playlist.getChanged()));
            statement.c(11, playlist.getLastPlayed());
            // The user list is stored as one JSON string, null when absent.
            text(statement, 12, playlist.getAllowedUsers() == null ? null : new Gson().toJson(playlist.getAllowedUsers()));
        }

        /**
         * Nulls go to statement.e and other values to statement.q, so null columns take a separate
         * call.
         */
        private static void text(f24 statement, int index, String value) {
            if (value == null) {
                statement.e(index);
            } else {
                statement.q(index, value);
            }
        }

        private static void number(f24 statement, int index, Long value) {
            if (value == null) {
                statement.e(index);
            } else {
                statement.c(index, value);
            }
        }
    }
}
