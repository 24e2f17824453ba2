/*
 * Listens to the controller. Metadata changes redraw the fragment and speed changes refresh its
 * label. Shuffle and repeat changes are written to the app preferences under shuffle_mode and
 * repeat_mode.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import com.melrobex.tempus.App;
import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;

/**
 * Keeps the player screen in step with its controller: metadata and playback speed; the shuffle
 * and repeat modes chosen are kept for the next start.
 */
public final class PlayerStateListener implements Player.Listener {
    public final PlayerControllerFragment fragment;
    public final PlayerController controller;

    public PlayerStateListener(PlayerControllerFragment fragment, PlayerController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        // Both parts are redrawn from the same metadata object, main fields first.
        fragment.showMetadata(mediaMetadata);
        fragment.showMetadataExtras(mediaMetadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this callback does not block.
        App.getPreferences().edit().putBoolean("shuffle_mode", shuffleModeEnabled).apply();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        App.getPreferences().edit().putInt("repeat_mode", repeatMode).apply();
    }

    @Override
    public void onPlaybackParametersChanged(androidx.media3.common.PlaybackParameters playbackParameters) {
        // The new parameters are not passed on; the fragment rebuilds the label by itself.
        fragment.refreshSpeedLabel();
    }
}
