/*
 * DialogFragment that lists the player's speeds as single-choice items and applies the one tapped.
 * callback must be set before the dialog is created, and its target must be a
 * PlayerControllerFragment whose controller is ready.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;

/**
 * Dialog whose choices are reported to callback: the player's playback speeds, the current one
 * checked; the speed picked goes to the listener of speed changes.
 */
public final class CallbackDialog extends DialogFragment {
    public TaskCallbacks callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PlayerControllerFragment fragment = (PlayerControllerFragment) callback.target;
        String[] labels = new String[PlayerControllerFragment.SPEEDS.length];
        for (int i = 0; i < labels.length; i++) {
            // Each label puts one speed into the player_playback_speed string, in SPEEDS order, so
            // a row index equals a speed index.
            labels[i] = getString(R.string.player_playback_speed, PlayerControllerFragment.SPEEDS[i]);
        }
        // speedPreset maps the live speed to a preset, and that preset's level becomes the checked
        // row, so levels have to line up with SPEEDS indexes.
        int current = PlayerControllerFragment.speedPreset(fragment.controller.getPlaybackParameters().speed).level;
        return new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.player_playback_speed_title)
                .setSingleChoiceItems(labels, current, (dialog, which) -> {
                    // which is the row tapped, so SPEEDS[which] is its speed; the dialog closes
                    // right after applying it.
                    SpeedNotifier.getInstance().listener.setPlaybackSpeed(PlayerControllerFragment.SPEEDS[which]);
                    dialog.dismiss();
                }).create();
    }
}
