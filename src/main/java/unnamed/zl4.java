package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.degoogled.tempus.R;

/**
 * Asks before the image and stream caches are cleared; confirming runs z0.
 */
public final class zl4 extends DialogFragment {
    public final int kind;
    /** Run when the user confirms. */
    public Runnable z0;

    public zl4(int kind) {
        this.kind = kind;
    }

    /** Shows the dialog on the given manager. */
    public void i0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.settings_clear_cache_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> z0.run())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
