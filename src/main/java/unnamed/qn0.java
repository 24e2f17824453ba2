/*
 * A dialog fragment that shows the app name as its title and the about text as its message, closed
 * by an OK button with no extra action; i0 shows it on the given fragment manager.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.degoogled.tempus.R;

/**
 * Dialog that shows the app's version and licence notice.
 */
public final class qn0 extends DialogFragment {
    /** Shows the dialog on the given manager. */
    public void i0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built in onCreateDialog, so the fragment rebuilds it itself after a
        // configuration change; a null button listener only dismisses it.
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(R.string.settings_about_summary)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
