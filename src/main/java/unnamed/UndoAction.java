/*
 * Restores a song that was removed from a playlist. run makes the song the holder's current one,
 * reloads the playlist's songs through the holder's repository, and observes that result with a
 * callback that puts the song back at position; a RemoveSongState built from the same playlist,
 * holder, song and dialog state is given to that callback for the failure case.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

/**
 * Undo of a song removal: once the playlist's songs are read again, the song goes back to its
 * position on the server (CreatePlaylistCallback), and the shown list follows; a failure reloads
 * the list.
 */
public final class UndoAction implements Runnable {
    public final PlaylistDialogState dialogState;
    public final PlaylistHolder holder;
    public final String playlistId;
    public final Child song;
    public final int position;
    public final MainActivity activity;

    public UndoAction(PlaylistDialogState dialogState, PlaylistHolder holder, String playlistId, Child song,
            int position, MainActivity activity) {
        this.dialogState = dialogState;
        this.holder = holder;
        this.playlistId = playlistId;
        this.song = song;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set before the reload starts, so anything reading holder.current while the load runs
        // already sees the restored song.
        holder.current = song;
        ObservableResult songs = holder.repository.loadSongs(playlistId, false, null);
        RemoveSongState onFailure = new RemoveSongState(playlistId, holder, null, null, song, dialogState);
        // The observer receives the observed result itself as an argument, along with the position
        // and the song it has to put back.
        songs.observeForever(new CreatePlaylistCallback(holder, songs, onFailure, position, song, playlistId));
    }
}
