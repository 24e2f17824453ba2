/*
 * Writes a playlist's id, name, duration, cover art id and song count with one INSERT OR REPLACE,
 * so a row that clashes on a unique key is replaced instead of failing the insert. Returns Unit
 * once the statement has run.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Playlist;

import kotlin.jvm.functions.Function1;

/**
 * A database block that writes a playlist row; kind 0 inserts or replaces it.
 */
public final class PlaylistWriteTask implements Function1<Object, Object> {
    public final PlaylistRepository repository;
    public final Playlist playlist;
    public final int kind;

    public PlaylistWriteTask(PlaylistRepository repository, Playlist playlist, int kind) {
        this.repository = repository;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        try (Cursor cursor = ((SupportDatabase) connection).prepare("INSERT OR REPLACE INTO playlist (id, name, duration, coverArt, songCount) VALUES (?,?,?,?,?)")) {
            cursor.bindText(1, playlist.getId());
            // A null name or cover art id is stored as SQL NULL through bindNull instead of being
            // passed to bindText.
            if (playlist.getName() == null) {
                cursor.bindNull(2);
            } else {
                cursor.bindText(2, playlist.getName());
            }
            // Duration and song count are bound as longs, so these two columns always get a
            // number.
            cursor.bindLong(3, playlist.getDuration());
            if (playlist.getCoverArtId() == null) {
                cursor.bindNull(4);
            } else {
                cursor.bindText(4, playlist.getCoverArtId());
            }
            cursor.bindLong(5, playlist.getSongCount());
            cursor.step();
        }
        return kotlin.Unit.INSTANCE;
    }
}
