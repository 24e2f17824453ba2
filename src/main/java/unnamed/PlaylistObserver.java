/*
 * Observes a result once and, for kind 2, queues each delivered song for download with the
 * playlist's id and name.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.List;

/**
 * Observes the songs of a playlist once; kind 2 downloads them, tagged with the playlist, when
 * they arrive.
 */
public final class PlaylistObserver implements Observer<Object> {
    public final LiveResult result;
    public final Context context;
    public final Playlist playlist;
    public final int kind;

    public PlaylistObserver(LiveResult result, Context context, Playlist playlist, int kind) {
        this.result = result;
        this.context = context;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Removing first makes this a one-shot observer for every kind, even when the value is
        // null or nothing is downloaded.
        result.removeObserver(this);
        if (kind != 2 || value == null) {
            return;
        }
        ((List) value).forEach(new ChildDownloadConsumer(context, playlist.getId(), playlist.getName()));
    }
}
