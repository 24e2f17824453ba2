/*
 * Forwards a dialog's dismiss event to its owning fragment, passing the fragment's own dialog
 * field rather than the interface that was dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment owner;

    public DialogDismissListener(BaseDialogFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseDialogFragment fragment = this.owner;
        Dialog dialog = fragment.dialog;
        // When the fragment no longer holds a dialog, the dismissal is ignored.
        if (dialog != null) {
            fragment.onDismiss(dialog);
        }
    }
}
