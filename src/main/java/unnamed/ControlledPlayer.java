/*
 * Narrows a Media3 player to the calls the controls make, so the controls work with any
 * ControlledPlayer; of adapts a real player.
 */
package unnamed;

import androidx.media3.common.Player;

/**
 * The player as the controls see it: which commands it takes and its track selection parameters.
 */
public interface ControlledPlayer {
    boolean isCommandAvailable(int command);

    TrackParameters getTrackParameters();

    void setTrackParameters(TrackParameters parameters);

    /** The Media3 player seen as a ControlledPlayer; null for no player. */
    static ControlledPlayer of(Player player) {
        // null in gives null out, so callers test the result rather than the player.
        if (player == null) {
            return null;
        }
        return new ControlledPlayer() {
            @Override
            public boolean isCommandAvailable(int command) {
                return player.isCommandAvailable(command);
            }

            @Override
            public TrackParameters getTrackParameters() {
                // Wraps the player's current parameters in a new TrackParameters on each call; the
                // setter unwraps them again.
                return new TrackParameters(player.getTrackSelectionParameters());
            }

            @Override
            public void setTrackParameters(TrackParameters parameters) {
                player.setTrackSelectionParameters(parameters.parameters);
            }
        };
    }
}
