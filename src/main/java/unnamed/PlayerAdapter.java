/*
 * Forwards every Player call to the wrapped player through ForwardingPlayer; the only addition is
 * createInfo.
 */
package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/**
 * The session's player (media3's PlayerWrapper): a real ForwardingPlayer around the app's player.
 */
public final class PlayerAdapter extends ForwardingPlayer implements Track {
    public PlayerAdapter(Player player) {
        super(player);
    }

    /** The commands the player offers now. */
    public Player.Commands createInfo() {
        // The commands are read from the wrapped player at call time, so they can differ between
        // calls.
        return getAvailableCommands();
    }
}
