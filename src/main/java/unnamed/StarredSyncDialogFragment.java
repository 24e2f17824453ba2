/*
 * Builds an alert dialog from the starred sync layout, with a title and three buttons that get no
 * builder listeners. On every resume it attaches click handlers directly to the shown dialog's
 * buttons. The positive button gets a SyncButtonListener with the context and dialog, the neutral
 * one a DialogButtonListener on the dialog, and the negative one a ClickHandler that also receives
 * this fragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class StarredSyncDialogFragment extends BaseDialogFragment {
    public SyncPresenter presenter;

    public StarredSyncDialogFragment() {
        // Both constructors leave presenter null.
        presenter = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = requireContext();
        ScreenHost alertDialog = (ScreenHost) this.dialog;
        // When there is no dialog, no buttons are wired.
        if (alertDialog != null) {
            // Because this runs in onResume, the listeners are set again on each resume and
            // replace the earlier ones.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SyncButtonListener(context, alertDialog, 2));
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new DialogButtonListener(alertDialog, 5));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ClickHandler(20, this, alertDialog));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View view = getLayoutInflater().inflate(com.melrobex.degoogled.tempus.R.layout.dialog_starred_sync, null, false);
        // A null inflation result goes to Preconditions.throwNullPointer with the name rootView
        // instead of building a dialog.
        if (view != null) {
            LinearLayout layout = (LinearLayout) view;
            AlertDialogBuilder builder = new AlertDialogBuilder(getContext(), 0).setView(layout);
            builder.setTitle(com.melrobex.degoogled.tempus.R.string.starred_sync_dialog_title);
            AlertDialogBuilder withPositive = builder.setPositiveButton(com.melrobex.degoogled.tempus.R.string.starred_sync_dialog_positive_button, null);
            withPositive.setNeutralButton(com.melrobex.degoogled.tempus.R.string.starred_sync_dialog_neutral_button, null);
            return withPositive.setNegativeButton(com.melrobex.degoogled.tempus.R.string.starred_sync_dialog_negative_button, null).create();
        }
        Preconditions.throwNullPointer("rootView");
        return null;
    }

    public StarredSyncDialogFragment(int i) {}
}
