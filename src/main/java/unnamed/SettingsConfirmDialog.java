/*
 * Builds a Material alert dialog from a message resource and wires z0 to one of its two buttons,
 * chosen by runOnConfirm. Subclasses fix kind, message and mode through the constructor, and
 * callers set z0 before showing the dialog with i0.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * An OK/Cancel dialog of the settings screen showing one message. z0 runs on OK when the dialog
 * asks to confirm an action, or on Cancel when it warns before a setting is turned on (declining
 * turns the setting back off).
 */
public abstract class SettingsConfirmDialog extends DialogFragment {
    /**
     * Says which confirmation this is, for callers to read; it is not used here.
     */
    public final int kind;
    /** Run when the user confirms, or declines for a warning. */
    public Runnable z0;
    private final int message;
    private final boolean runOnConfirm;

    protected SettingsConfirmDialog(int kind, int message, boolean runOnConfirm) {
        this.kind = kind;
        this.message = message;
        this.runOnConfirm = runOnConfirm;
    }

    /** Shows the dialog on the given manager. */
    public void i0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, runOnConfirm ? (dialog, which) -> z0.run() : null)
                .setNegativeButton(android.R.string.cancel, runOnConfirm ? null : (dialog, which) -> z0.run())
                .create();
    }
}
