package unnamed;

/**
 * The media controller that the player screen drives.
 */
public interface PlayerMediaController {
}
