/*
 * Bridges a dialog's cancel event to its BaseDialogFragment: onCancel forwards to
 * fragment.onCancel and does nothing while the fragment holds no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseDialogFragment fragment;

    public DialogCancelListener(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Passes the fragment's own dialog field, not the DialogInterface argument it was given.
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            this.fragment.onCancel(dialog);
        }
    }
}
