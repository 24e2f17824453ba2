/*
 * Captures what a failed removal of a song from a playlist needs in order to recover. The fields
 * are typed Object and cast back where they are used.
 */
package unnamed;

import java.util.List;

/**
 * A pending removal of one song from a playlist: the playlist and holder it applies to, the list
 * before and the list expected after, and the dialog that started it. onError reloads the list.
 */
public final class RemoveSongState {
    public Object playlistId;
    public Object holder;
    public Object originalSongs;
    public Object expectedSongs;
    public Object song;
    public Object dialogState;

    public RemoveSongState(String playlistId, PlaylistHolder holder, List originalSongs, List expectedSongs,
            Object song, PlaylistDialogState dialogState) {
        this.playlistId = playlistId;
        this.holder = holder;
        this.originalSongs = originalSongs;
        this.expectedSongs = expectedSongs;
        this.song = song;
        this.dialogState = dialogState;
    }

    /** Clears the pending marker and reloads the playlist from the server. */
    public void onError() {
        // holder must still be the PlaylistHolder given to the constructor; the cast fails if the
        // public field was replaced by another type.
        PlaylistHolder playlistHolder = (PlaylistHolder) holder;
        playlistHolder.pending = null;
        PlaylistHolder.reload(playlistHolder, (String) playlistId, true);
    }
}
