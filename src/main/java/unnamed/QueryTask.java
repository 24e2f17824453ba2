package unnamed;

import com.google.gson.Gson;
import com.melrobex.tempus.database.converter.StringListConverterListType;
import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A read of the playlist table, run inside a database transaction; kind 7 returns every cached
 * playlist.
 */
public final class QueryTask implements DatabaseTask {
    public final int kind;
    public final PlaylistDaoImpl dao;

    public QueryTask(int kind, PlaylistDaoImpl dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Object invoke(Object input) {
        try (Cursor cursor = ((SupportDatabase) input).query(
                "SELECT id, name, duration, coverArt, comment, owner, isUniversal, songCount, created, changed, lastPlayed, allowedUsers FROM playlist")) {
            List<Playlist> playlists = new ArrayList<>();
            while (cursor.moveToNext()) {
                Playlist playlist = new Playlist(cursor.getString(0), text(cursor, 1), cursor.getLong(2), text(cursor, 3));
                playlist.setComment(text(cursor, 4));
                playlist.setOwner(text(cursor, 5));
                playlist.setUniversal(cursor.isNull(6) ? null : cursor.getLong(6) != 0);
                playlist.setSongCount((int) cursor.getLong(7));
                playlist.setCreated(cursor.isNull(8) ? null : new Date(cursor.getLong(8)));
                playlist.setChanged(cursor.isNull(9) ? null : new Date(cursor.getLong(9)));
                playlist.setLastPlayed(cursor.getLong(10));
                String allowedUsers = text(cursor, 11);
                playlist.setAllowedUsers(allowedUsers == null ? null
                        : new Gson().fromJson(allowedUsers, new StringListConverterListType().getType()));
                playlists.add(playlist);
            }
            return playlists;
        }
    }

    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }
}
