package unnamed;

import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A database block over the synced playlists, picked by kind: 6 returns the playlists synced from
 * the given server, 7 records a playlist id under a server.
 */
public final class LookupBlock implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final String second;

    public LookupBlock(int kind, Object first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object connection) {
        SupportDatabase db = (SupportDatabase) connection;
        if (kind == 7) {
            try (Cursor cursor = db.prepare("INSERT OR REPLACE INTO synced_playlist (playlistId, serverId) VALUES (?, ?)")) {
                cursor.bindText(1, (String) first);
                cursor.bindText(2, second);
                cursor.step();
            }
            return kotlin.Unit.INSTANCE;
        }
        ArrayList<Playlist> playlists = new ArrayList<>();
        try (Cursor cursor = db.prepare("SELECT p.id, p.name FROM playlist p JOIN synced_playlist s ON s.playlistId = p.id WHERE s.serverId = ?")) {
            cursor.bindText(1, second);
            while (cursor.step()) {
                playlists.add(new Playlist(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), 0L, null));
            }
        }
        return playlists;
    }
}
