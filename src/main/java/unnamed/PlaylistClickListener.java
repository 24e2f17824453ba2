/*
 * The single callback receives the clicked playlist inside a bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * Told of a click on a playlist; the bundle holds it as PLAYLIST_OBJECT.
 */
public interface PlaylistClickListener {
    void onPlaylistClick(Bundle bundle);
}
