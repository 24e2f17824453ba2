package unnamed;

/**
 * A player control whose options a dialog offers.
 */
public interface PlaybackControl extends PlayerMediaController {
}
