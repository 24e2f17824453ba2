/*
 * A mutable bag of five public, reassignable values; only position is typed, and the rest are
 * untyped objects the caller must cast.
 */
package unnamed;

/** The playlist chooser dialog's context: activity, playlist holder and id, the song and its position. */
public final class PlaylistDialogState {
    public Object activity;
    public Object playlistHolder;
    public Object playlistId;
    public Object song;
    public int position;

    public PlaylistDialogState(Object activity, Object playlistHolder, Object playlistId, Object song, int position) {
        this.activity = activity;
        this.playlistHolder = playlistHolder;
        this.playlistId = playlistId;
        this.song = song;
        this.position = position;
    }
}
