package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.ui.activity.MainActivity;

/**
 * Observes one lookup of an asset link: kind 0 an album, kind 1 a playlist, each opened on its
 * page; a playlist without a name takes the link's title. It stops observing after the first value.
 */
public final class AlbumObserver implements Observer {
    public final ChildCallback navigator;
    public final LiveResult result;
    public final String title;
    public final int kind;

    public AlbumObserver(ChildCallback navigator, LiveResult result, String title, int kind) {
        this.navigator = navigator;
        this.result = result;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        result.removeObserver(this);
        if (value == null) {
            Toast.makeText((MainActivity) navigator.source, R.string.asset_link_error_unsupported, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        if (kind == 0) {
            bundle.putParcelable("ALBUM_OBJECT", (android.os.Parcelable) value);
            navigator.openFragment(R.id.albumPageFragment, bundle);
        } else {
            Playlist playlist = (Playlist) value;
            if (playlist.getName() == null) {
                playlist.setName(title);
            }
            bundle.putParcelable("PLAYLIST_OBJECT", playlist);
            navigator.openFragment(R.id.playlistPageFragment, bundle);
        }
    }
}
