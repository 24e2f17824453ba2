/*
 * Builds an alert dialog from the download layout with null button listeners. onResume then gives
 * the positive button a ClickHandler of kind 7, which replaces the listener the button was created
 * with.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.melrobex.degoogled.tempus.R;

/**
 * Asks to confirm downloading a folder; the answer goes to the parent as a fragment result
 * (ClickHandler 7).
 */
public class DownloadConfirmDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent with attachToRoot false, because the dialog supplies the container.
        View view = getLayoutInflater().inflate(R.layout.dialog_download_directory, null, false);
        return new AlertDialogBuilder(getContext(), 0).setView(view).setTitle(R.string.download_directory_dialog_title)
                .setPositiveButton(R.string.download_directory_dialog_positive_button, null)
                .setNegativeButton(R.string.download_directory_dialog_negative_button, null).create();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenHost alertDialog = (ScreenHost) this.dialog;
        // Done in onResume, once the dialog has been created and shown; it runs on every resume
        // and sets the same kind of listener again.
        alertDialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(7, this, alertDialog));
    }
}
