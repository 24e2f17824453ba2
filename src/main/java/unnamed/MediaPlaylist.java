package unnamed;

/**
 * The playlist a pager pages over.
 */
public final class MediaPlaylist {
}
