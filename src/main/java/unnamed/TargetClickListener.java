/*
 * Dialog button handler: it asks the radio editor's view model to delete the station, passing
 * along the editor's callback, and then dismisses the editor.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener on the radio station editor; kind 5, the delete button, deletes the
 * station being edited and closes the editor; its callback is told once the station is gone.
 */
public final class TargetClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final RadioEditorDialog target;

    public TargetClickListener(int kind, RadioEditorDialog target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        target.viewModel.deleteStation(target.callback);
        target.dismiss();
    }
}
