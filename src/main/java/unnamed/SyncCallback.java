/*
 * Receives a starred artist's songs and downloads them, but only if the sync generation it was
 * created with still matches IdGenerator's counter; errors are ignored.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Receives a starred artist's tracks for the offline sync (kind 8) and downloads them, unless the
 * sync's generation has changed since it started.
 */
public final class SyncCallback implements AlbumsCallback {
    public final int generation;
    public final int kind;
    public final Context context;

    public SyncCallback(int generation, int kind, Context context) {
        this.generation = generation;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onResult(List songs) {
        // A changed counter marks the result as stale; for example, generation 3 against counter 4
        // downloads nothing. Empty lists are skipped as well.
        if (generation == IdGenerator.counter.get() && !songs.isEmpty()) {
            MediaComponents.downloadSongs(context, songs, null, null, count -> { });
        }
    }

    @Override
    public void onError(List songs) {
    }
}
