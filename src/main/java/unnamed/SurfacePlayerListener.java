/*
 * Holds the Player that a VideoSurfaceHolder gives its replacement surface to; the class stores
 * only that player reference.
 */
package unnamed;

import androidx.media3.common.Player;

/**
 * A listener registered on a {@link VideoSurfaceHolder}: its player is given the holder's new
 * surface whenever the surface is replaced.
 */
public final class SurfacePlayerListener {
    public final Player player;

    public SurfacePlayerListener(Player player) {
        this.player = player;
    }
}
