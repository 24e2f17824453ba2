package unnamed;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;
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
        result.removeObserver(this);
        if (kind != 2 || value == null) {
            return;
        }
        for (Object element : (List) value) {
            Child child = (Child) element;
            Download download = new Download(child.getId(), playlist.getId(), playlist.getName(), 1, "");
            MediaComponents.getDownloadTracker(context).download(IoUtils.toMediaItem(child), download);
        }
    }
}
