/*
 * A function run on a database connection. It prepares one of two fixed statements, binds first
 * and second to them, and returns an Integer count or Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A database block over two string arguments, picked by kind: 0 counts the download rows of an
 * album that have no album artist yet and whose artist differs from the given one; 1 renames the
 * playlist with the given id.
 */
public final class StatementBlock implements Function1<Object, Object> {
    public final int kind;
    public final String first;
    public final String second;

    public StatementBlock(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object connection) {
        SupportDatabase db = (SupportDatabase) connection;
        if (kind == 0) {
            // try-with-resources closes the statement even when binding or stepping throws.
            try (Cursor cursor = db.prepare("SELECT COUNT(*) FROM download WHERE album = ? AND (album_artist IS NULL OR album_artist = '') AND (artist IS NULL OR artist != ?)")) {
                // Parameters are 1-based: first fills album, and second fills the artist that rows
                // must differ from.
                cursor.bindText(1, first);
                cursor.bindText(2, second);
                // COUNT(*) always yields one row; the long is narrowed to int, and the fallback 0
                // covers a step with no row.
                return cursor.step() ? (int) cursor.getLong(0) : 0;
            }
        }
        // Every kind other than 0 takes this path; here first is the new name and second the
        // playlist id.
        try (Cursor cursor = db.prepare("UPDATE playlist SET name = ? WHERE id = ?")) {
            cursor.bindText(1, first);
            cursor.bindText(2, second);
            // One step runs the UPDATE; an id that matches no row changes nothing and raises no
            // error.
            cursor.step();
        }
        return kotlin.Unit.INSTANCE;
    }
}
