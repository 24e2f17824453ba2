/*
 * A mutable holder whose single int code carries the resulting playback state.
 */
package unnamed;

/**
 * The playback state a load left the player in.
 */
public final class LoadState {
    public int code;
}
