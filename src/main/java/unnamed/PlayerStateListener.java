package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;

/**
 * Keeps the player screen in step with its controller: metadata and playback speed.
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
        fragment.showMetadata(mediaMetadata);
        fragment.showMetadataExtras(mediaMetadata);
    }

    @Override
    public void onPlaybackParametersChanged(androidx.media3.common.PlaybackParameters playbackParameters) {
        fragment.refreshSpeedLabel();
    }
}
