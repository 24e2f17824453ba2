/*
 * Shows a new playback speed in the player fragment's label and then applies it. SpeedPreferences
 * applies it when enabled; otherwise the media controller does once its future completes.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;

public final class SpeedLabelUpdater {
    public final PlayerControllerFragment fragment;

    public SpeedLabelUpdater(PlayerControllerFragment fragment) {
        this.fragment = fragment;
    }

    public void setPlaybackSpeed(final float speed) {
        PlayerControllerFragment fragment = this.fragment;
        fragment.playbackSpeedLabel.setText(fragment.p(R.string.player_playback_speed, Float.valueOf(speed)));

        if (SpeedPreferences.current().enabled) {
            // The level comes from speedPreset for this speed, and the controller is then skipped.
            SpeedPreferences.apply(speed, PlayerControllerFragment.speedPreset(speed).level);
            return;
        }

        PendingResult controllerFuture = fragment.controllerFuture;
        // With no controller future yet, only the label changes.
        if (controllerFuture == null) {
            return;
        }
        controllerFuture.whenDone(new SpeedChangeTask(fragment, speed), MainDispatcher.INSTANCE);
    }
}
