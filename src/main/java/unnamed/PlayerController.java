/*
 * Gives the player screen short aliases that forward unchanged to the media3 Player getters and
 * setters it extends, adding no state or checks.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

/**
 * The player that the player screen controls, with the short names that screen uses.
 */
public interface PlayerController extends Player, PlaybackControl {
    default MediaMetadata getMetadata() {
        return getMediaMetadata();
    }

    default void setRepeat(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    default void setShuffleEnabled(boolean enabled) {
        setShuffleModeEnabled(enabled);
    }
}
