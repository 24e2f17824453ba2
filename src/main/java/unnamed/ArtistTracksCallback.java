/*
 * Passes the loaded tracks to MediaComponents.downloadSongs, with a DownloadToastNotifier to
 * report the outcome. On error, any partial tracks are dropped and the notifier gets -1 instead of
 * a count.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Receives all of an artist's tracks and downloads them, telling how many started; when the
 * tracks could not all be loaded, tells that the download did not start.
 */
public final class ArtistTracksCallback implements AlbumsCallback {
    public final Context context;
    public final boolean flag;

    public ArtistTracksCallback(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public void onResult(List songs) {
        MediaComponents.downloadSongs(context, songs, null, null, new DownloadToastNotifier(context, 0));
    }

    @Override
    public void onError(List songs) {
        new DownloadToastNotifier(context, 0).accept(-1);
    }
}
