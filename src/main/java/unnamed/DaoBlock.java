/*
 * One Function1 class serves two database blocks, chosen by kind when invoke gets a connection,
 * which it casts to SupportDatabase. The first constructor feeds kind 3: the fill value, album and
 * artist go into first, second and third, are bound to an UPDATE, and the count of changed rows is
 * read back. The second constructor feeds every other kind: second is the SQL and third the id
 * list, whose ids are bound in order to its placeholders, and each result row is mapped to a
 * Download through columns found by name.
 */
package unnamed;

import com.melrobex.tempus.model.Download;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A database block picked by kind: 3 files the unfilled download rows of an album and artist under
 * an album artist and returns how many rows changed; 4 runs a download query whose placeholders
 * are bound to a list of ids and returns the rows as downloads.
 */
public final class DaoBlock implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DaoBlock(String fillValue, String album, String artist, int kind) {
        this.kind = kind;
        this.first = fillValue;
        this.second = album;
        this.third = artist;
    }

    public DaoBlock(int kind, DaoImpl dao, String sql, List ids, boolean unused) {
        this.kind = kind;
        this.first = dao;
        this.second = sql;
        this.third = ids;
    }

    @Override
    public Object invoke(Object connection) {
        SupportDatabase db = (SupportDatabase) connection;
        if (kind == 3) {
            // Only rows whose album_artist is null or empty are changed, so rows that already have
            // a value keep it.
            try (Cursor cursor = db.prepare("UPDATE download SET album_artist = ? WHERE album = ? AND artist = ? AND (album_artist IS NULL OR album_artist = '')")) {
                cursor.bindText(1, (String) first);
                cursor.bindText(2, (String) second);
                cursor.bindText(3, (String) third);
                cursor.step();
            }
            // changes() counts the rows touched by the last statement on this connection, so it
            // must run right after the UPDATE on the same db; a query that yields no row gives 0.
            try (Cursor cursor = db.prepare("SELECT changes()")) {
                return cursor.step() ? (int) cursor.getLong(0) : 0;
            }
        }
        List ids = (List) third;
        ArrayList<Download> downloads = new ArrayList<>();
        try (Cursor cursor = db.prepare((String) second)) {
            // With no id list, a '?' in the SQL gets NULL bound at index 1 only, and SQL with no
            // '?' runs with nothing bound.
            if (ids == null) {
                if (((String) second).indexOf('?') >= 0) {
                    cursor.bindNull(1);
                }
            } else {
                // Placeholders are 1-based, so ids ["a","b"] bind "a" to 1 and "b" to 2; each
                // element is cast to String.
                for (int i = 0; i < ids.size(); i++) {
                    cursor.bindText(i + 1, (String) ids.get(i));
                }
            }
            // Columns are looked up by name once, before the loop; a column missing from the
            // result gives -1, which text turns into null for the nullable columns, while id and
            // download_state are read directly.
            int id = columnIndex(cursor, "id");
            int playlistId = columnIndex(cursor, "playlist_id");
            int playlistName = columnIndex(cursor, "playlist_name");
            int state = columnIndex(cursor, "download_state");
            int uri = columnIndex(cursor, "download_uri");
            int title = columnIndex(cursor, "title");
            int album = columnIndex(cursor, "album");
            int artist = columnIndex(cursor, "artist");
            while (cursor.step()) {
                Download download = new Download(cursor.getString(id), text(cursor, playlistId), text(cursor, playlistName),
                        (int) cursor.getLong(state), text(cursor, uri));
                download.setTitle(text(cursor, title));
                download.setAlbum(text(cursor, album));
                download.setArtist(text(cursor, artist));
                downloads.add(download);
            }
        }
        return downloads;
    }

    /**
     * Linear scan of the result's column names; the first exact, case-sensitive match wins, and -1
     * means absent.
     */
    private static int columnIndex(Cursor cursor, String name) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            if (name.equals(cursor.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null for a negative index or an SQL NULL, otherwise the column read as text.
     */
    private static String text(Cursor cursor, int column) {
        return column < 0 || cursor.isNull(column) ? null : cursor.getString(column);
    }
}
