package unnamed;

import com.melrobex.tempus.model.PlaylistSong;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A database block over two values, picked by kind: 28 stores whether a playlist is universal,
 * 29 inserts a list of playlist songs, replacing rows with the same key.
 */
public final class PairBlock implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object connection) {
        SupportDatabase db = (SupportDatabase) connection;
        if (kind == 28) {
            try (Cursor cursor = db.prepare("UPDATE playlist SET isUniversal = ? WHERE id = ?")) {
                Boolean universal = (Boolean) first;
                if (universal == null) {
                    cursor.bindNull(1);
                } else {
                    cursor.bindLong(1, universal ? 1 : 0);
                }
                cursor.bindText(2, (String) second);
                cursor.step();
            }
            return kotlin.Unit.INSTANCE;
        }
        for (Object element : (List) second) {
            PlaylistSong song = (PlaylistSong) element;
            try (Cursor cursor = db.prepare("INSERT OR REPLACE INTO playlist_song (playlist_id, id, title, artist, album, track, cover_art_id, duration, album_id, artist_id) VALUES (?,?,?,?,?,?,?,?,?,?)")) {
                cursor.bindText(1, song.getPlaylistId());
                cursor.bindText(2, song.getId());
                bind(cursor, 3, song.getTitle());
                bind(cursor, 4, song.getArtist());
                bind(cursor, 5, song.getAlbum());
                bind(cursor, 6, song.getTrack());
                bind(cursor, 7, song.getCoverArtId());
                bind(cursor, 8, song.getDuration());
                bind(cursor, 9, song.getAlbumId());
                bind(cursor, 10, song.getArtistId());
                cursor.step();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void bind(Cursor cursor, int index, Object value) {
        if (value == null) {
            cursor.bindNull(index);
        } else if (value instanceof Integer) {
            cursor.bindLong(index, (Integer) value);
        } else {
            cursor.bindText(index, (String) value);
        }
    }
}
