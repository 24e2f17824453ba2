/*
 * Forwards to the wrapped Player. a reads getCurrentMediaItem, which the Player returns as null
 * for an empty timeline. v registers an iz1 as a player listener, so iz1 must be a
 * Player.Listener.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * A connected media browser, whose player is {@code player}.
 */
public final class af2 {
    public final Player player;

    public af2(Player player) {
        this.player = player;
    }

    /** The item playing now, or null. */
    public MediaItem a() {
        return player.getCurrentMediaItem();
    }

    /** Adds a listener to the browser's player events. */
    public void v(iz1 listener) {
        player.addListener(listener);
    }
}
