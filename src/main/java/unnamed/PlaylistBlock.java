package unnamed;

import com.melrobex.tempus.subsonic.models.Playlist;

import kotlin.jvm.functions.Function1;

/**
 * A database block that inserts or replaces a playlist row.
 */
public final class PlaylistBlock implements Function1<Object, Object> {
    public final PlaylistStore store;
    public final Playlist playlist;
    public final int kind;

    public PlaylistBlock(PlaylistStore store, Playlist playlist, int kind) {
        this.store = store;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        try (Cursor cursor = ((SupportDatabase) connection).prepare("INSERT OR REPLACE INTO playlist (id, name, duration, coverArt, comment, owner, songCount) VALUES (?,?,?,?,?,?,?)")) {
            cursor.bindText(1, playlist.getId());
            bind(cursor, 2, playlist.getName());
            cursor.bindLong(3, playlist.getDuration());
            bind(cursor, 4, playlist.getCoverArtId());
            bind(cursor, 5, playlist.getComment());
            bind(cursor, 6, playlist.getOwner());
            cursor.bindLong(7, playlist.getSongCount());
            cursor.step();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void bind(Cursor cursor, int index, String value) {
        if (value == null) {
            cursor.bindNull(index);
        } else {
            cursor.bindText(index, value);
        }
    }
}
