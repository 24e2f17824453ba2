/*
 * Starts one song's download. It turns the song into a media item and passes that to the context's
 * download tracker, together with a Download row built from the song and its playlist.
 */
package unnamed;

import android.content.Context;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;

/**
 * Downloads songs one at a time.
 */
public final class DownloadHelper {
    private DownloadHelper() {}

    /** Downloads the song as one of the playlist of the given id and name (null outside one). */
    public static void download(Context context, Child song, String playlistId, String playlistName) {
        MediaComponents.getDownloadTracker(context).download(IoUtils.toMediaItem(song), new Download(song, playlistId, playlistName));
    }
}
