/*
 * One listener class serves two ways of wiring: as a DialogInterface listener passed when the
 * dialog is built, and as a View listener set on a button after the dialog exists. type tells the
 * uses apart, but neither onClick reads it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Shared dialog-button listener; {@code type} selects the action. The dialog closes itself after
 * the click.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final int type;
    /** The dialog a button wired after creation belongs to (kinds 4 and 5). */
    public ScreenHost dialog;

    /**
     * This form leaves dialog null, so it suits only the DialogInterface use; the View click
     * dereferences dialog.
     */
    public DialogButtonListener(int type) {
        this.type = type;
    }

    public DialogButtonListener(ScreenHost dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 1, 2 and 3 (positive, negative and neutral button of the metered-connection
        // dialog) do nothing beyond the dialog closing itself; ConnectionAlertDialogFragment.onStart
        // gives the neutral button its own click listener in place of kind 3.
    }

    /**
     * Kinds 4 and 5, the "Not now" button of the starred artists / starred songs sync dialogs:
     * closes the dialog and leaves the sync setting as it is.
     */
    @Override
    public void onClick(View view) {
        // Throws NullPointerException when the listener came from the one-argument constructor.
        dialog.dismiss();
    }
}
