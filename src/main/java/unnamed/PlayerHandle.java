package unnamed;

/**
 * A player as the session code sees it (media3's Player): the current item and its index.
 */
public interface PlayerHandle {
    /** The current item, or null when the playlist is empty. */
    MediaEntry currentMediaItem();

    /** The index of the current item, -1 when there is none. */
    int currentMediaItemIndex();

    /** The current track, or null when nothing is loaded. */
    TrackItem getCurrentItem();
}
