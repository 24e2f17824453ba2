/*
 * A deferred download of a song list that records the retry generation when it is made. When run,
 * it passes its songs, playlist and result handler to MediaComponents.downloadSongs, but only if
 * DownloadTracker.retryCounter still holds that generation.
 */
package unnamed;

import android.content.Context;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * A download request put off until the tracker can take it; it runs again only while the
 * tracker's retry generation is still the one it was made in.
 */
public final class DownloadRetry implements Runnable {
    public final int generation;
    public final Context context;
    public final List<Child> children;
    public final String playlistId;
    public final String playlistName;
    public final IntConsumer resultHandler;

    public DownloadRetry(int generation, Context context, List<Child> children, String playlistId, String playlistName, IntConsumer resultHandler) {
        this.generation = generation;
        this.context = context;
        this.children = children;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        // For example, a retry made at generation 3 is followed by handleMissingFolder, which
        // bumps the counter to 4. When the retry runs it sees 4 != 3, does nothing and never calls
        // resultHandler.
        if (generation == DownloadTracker.retryCounter.get()) {
            MediaComponents.downloadSongs(context, children, playlistId, playlistName, resultHandler);
        }
    }
}
