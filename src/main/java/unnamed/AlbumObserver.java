/*
 * An AssetLinkObserver subclass whose open puts the resolved value into the bundle under a key for
 * its page and navigates there with the navigator.
 */
package unnamed;

import android.os.Bundle;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Playlist;

/**
 * Asset-link observer for kind 0 an album, kind 1 a playlist, each opened on its page; a
 * playlist without a name takes the link's title.
 */
public final class AlbumObserver extends AssetLinkObserver {
    public final String title;

    public AlbumObserver(ChildCallback navigator, LiveResult result, String title, int kind) {
        super(navigator, result, kind);
        this.title = title;
    }

    @Override
    protected void open(Object value, Bundle bundle) {
        // Kind 0 needs value to be Parcelable; every other kind is cast to Playlist.
        if (kind == 0) {
            bundle.putParcelable("ALBUM_OBJECT", (android.os.Parcelable) value);
            navigator.openFragment(R.id.albumPageFragment, bundle);
        } else {
            Playlist playlist = (Playlist) value;
            // The Playlist object itself is renamed before it is put in the bundle, so any other
            // holder of that object also sees the link's title.
            if (playlist.getName() == null) {
                playlist.setName(title);
            }
            bundle.putParcelable("PLAYLIST_OBJECT", playlist);
            navigator.openFragment(R.id.playlistPageFragment, bundle);
        }
    }
}
