/*
 * Wraps one Material Snackbar: make creates it in container, setAnchor and setAction configure it,
 * and show displays it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.Snackbar;

/** A Material snackbar with an optional anchor and action. */
public final class ToastMessage {
    public final Snackbar snackbar;

    public ToastMessage(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static ToastMessage make(FrameLayout container, int textRes, int duration) {
        return new ToastMessage(Snackbar.make(container, textRes, duration));
    }

    public void setAnchor(View anchor) {
        snackbar.setAnchorView(anchor);
    }

    /** Adds an Undo action running action. */
    public void setAction(Runnable action) {
        // The click listener ignores the tapped view and runs action; the Snackbar then dismisses
        // itself, as Material does after an action click.
        snackbar.setAction(com.melrobex.degoogled.tempus.R.string.playlist_editor_undo, v -> action.run());
    }

    public void show() {
        snackbar.show();
    }
}
