/*
 * Every click dismisses the dialog given at construction; kind is kept as a field, but onClick
 * behaves the same whatever its value.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A click that closes a dialog (kind 5: the route chooser's close button).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public ViewClickListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
