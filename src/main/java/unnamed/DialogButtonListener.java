package unnamed;

import android.content.DialogInterface;

/**
 * Shared dialog-button listener; {@code type} selects the action. The dialog closes itself after
 * the click.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 1, 2 and 3 (positive, negative and neutral button of the metered-connection
        // dialog) do nothing beyond the dialog closing itself; ConnectionAlertDialogFragment.onStart
        // gives the neutral button its own click listener in place of kind 3.
    }
}
