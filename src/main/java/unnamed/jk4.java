package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.degoogled.tempus.R;

/**
 * Warns before a setting is turned on; declining runs z0, which turns it back off.
 */
public final class jk4 extends DialogFragment {
    public final int kind;
    /** Run when the user declines. */
    public Runnable z0;

    public jk4(int kind) {
        this.kind = kind;
    }

    /** Shows the dialog on the given manager. */
    public void i0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.settings_enable_warning_streaming_cache)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> z0.run())
                .create();
    }
}
