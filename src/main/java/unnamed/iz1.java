package unnamed;

import androidx.media3.common.Player;

/**
 * Listens to a media browser's player events.
 */
public interface iz1 extends Player.Listener {
}
