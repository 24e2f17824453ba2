/*
 * Writes one playlist row inside a database transaction: kind 0 hands the playlist, as a
 * one-element list, to the DAO's insert adapter, and any other kind deletes the row whose id
 * matches. The result is always null.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.Collections;

/**
 * A write of one playlist row, run inside a database transaction: kind 0 inserts it, replacing
 * the row with its id; kind 1 deletes it.
 */
public final class PlaylistTask implements DatabaseTask {
    public final PlaylistDaoImpl dao;
    public final Playlist playlist;
    public final int kind;

    public PlaylistTask(PlaylistDaoImpl dao, Playlist playlist, int kind) {
        this.dao = dao;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 0) {
            ((UpsertAdapter) dao.insertAdapter).insertAll((SupportDatabase) input, Collections.singletonList(playlist));
            return null;
        }
        // try-with-resources closes the statement even when binding or stepping throws; the id
        // goes to index 1 because statement parameters count from 1.
        try (Cursor statement = ((SupportDatabase) input).prepare("DELETE FROM playlist WHERE id = ?")) {
            statement.bindText(1, playlist.getId());
            statement.step();
        }
        return null;
    }
}
