/*
 * One listener class serves both clicks of ShareUpdateDialogFragment, picks its work by kind, and
 * writes its results straight into the dialog's fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Clicks of the share update dialog: kind 0 on the expiry picks its day (DialogHelper), kind 1 on
 * the positive button saves the description and the expiry on the server and closes the dialog.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ShareUpdateDialogFragment dialog;
    public final int kind;

    public ShareClickListener(ShareUpdateDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Kept in dialog.dialogHelper before it is shown, so the dialog holds the picker it
            // opened.
            dialog.dialogHelper = new DialogHelper(dialog);
            dialog.dialogHelper.show(dialog);
            return;
        }
        dialog.description = ((TextView) dialog.binding.descriptionInput).getText().toString();
        // Sends the id of shareViewModel's share, the text just read, and whatever expiresTime the
        // dialog holds at this moment.
        dialog.viewModel.updateShare(dialog.shareViewModel.share.getId(), dialog.description, dialog.expiresTime);
        dialog.dismiss();
    }
}
