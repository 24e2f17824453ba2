/*
 * Runs one of two statements for a single playlist id on the connection it is given. It either
 * reads the playlist's cached songs into a list or deletes the playlist row and returns Unit.
 */
package unnamed;

import com.melrobex.tempus.model.PlaylistSong;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A database block over one playlist id, picked by kind: 13 deletes the playlist row, 17 reads
 * the playlist's cached songs.
 */
public final class IdBlock implements Function1<Object, Object> {
    public final int kind;
    public final String id;

    public IdBlock(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object invoke(Object connection) {
        SupportDatabase db = (SupportDatabase) connection;
        // Only kind 17 reads; every other kind, 13 included, falls through to the delete below.
        if (kind == 17) {
            ArrayList<PlaylistSong> songs = new ArrayList<>();
            // Columns are read by position, so their order in this SELECT must match the order of
            // the PlaylistSong constructor arguments. The try block closes the statement even if a
            // row fails.
            try (Cursor cursor = db.prepare("SELECT playlist_id, id, title, artist, album, track, cover_art_id, duration, album_id, artist_id FROM playlist_song WHERE playlist_id = ?")) {
                cursor.bindText(1, id);
                while (cursor.step()) {
                    // Columns 0 and 1 are read directly. The others go through the helpers so that
                    // a SQL NULL reaches PlaylistSong as Java null.
                    songs.add(new PlaylistSong(cursor.getString(0), cursor.getString(1), text(cursor, 2), text(cursor, 3), text(cursor, 4),
                            number(cursor, 5), text(cursor, 6), number(cursor, 7), text(cursor, 8), text(cursor, 9)));
                }
            }
            return songs;
        }
        try (Cursor cursor = db.prepare("DELETE FROM playlist WHERE id = ?")) {
            cursor.bindText(1, id);
            // One step runs the delete. When no row has this id, nothing is removed and no error
            // is raised.
            cursor.step();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    private static Integer number(Cursor cursor, int column) {
        // The long is narrowed to int, so a stored value outside int range wraps.
        return cursor.isNull(column) ? null : (int) cursor.getLong(column);
    }
}
