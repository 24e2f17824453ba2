/*
 * Holds a playlist, its songs and two version counters. reload optionally bumps the counters, then
 * hands the id to the loader.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.function.BiConsumer;

/**
 * The loaded playlist and its observable songs; pendingVersion and appliedVersion tell whether a
 * local edit is still waiting for the server. The loader fetches the songs of a playlist id.
 */
public final class PlaylistHolder {
    public Playlist playlist;
    public final SongsValue songs = new SongsValue();
    public Object pending;
    public Object current;
    public final ContentRepository repository = new ContentRepository();
    public int pendingVersion;
    public int appliedVersion;
    public BiConsumer<PlaylistHolder, String> loader;
    public Runnable longClickAction;

    /** Loads the songs of playlistId again; force bumps the version so older results are dropped. */
    public static void reload(PlaylistHolder holder, String playlistId, boolean force) {
        if (force) {
            // Example: with pendingVersion 3, a forced reload makes both counters 4; without force
            // they keep their values.
            holder.appliedVersion = ++holder.pendingVersion;
        }
        // With no loader set, a forced call still bumps the versions but fetches nothing.
        if (holder.loader != null) {
            holder.loader.accept(holder, playlistId);
        }
    }

    public void onLongClickPlaylist() {
        // A null action makes the long click a no-op.
        if (longClickAction != null) {
            longClickAction.run();
        }
    }
}
