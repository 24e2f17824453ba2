/*
 * Wraps a Material Snackbar: callers create it with make, can anchor it and add an undo action,
 * then show it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A Material snackbar, created, anchored and shown through this wrapper.
 */
public final class SnackbarPopup {
    public final Snackbar snackbar;

    public SnackbarPopup(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static SnackbarPopup make(View view, int textId, int duration) {
        return new SnackbarPopup(Snackbar.make(view, textId, duration));
    }

    public void setAnchor(View anchor) {
        // An anchored snackbar appears above the given view instead of at the bottom of the
        // screen.
        snackbar.setAnchorView(anchor);
    }

    /** Gives the snackbar an undo action. */
    public void addCallback(View.OnClickListener undo) {
        // Sets the action button with the playlist editor's undo label; no Snackbar callback is
        // added.
        snackbar.setAction(com.melrobex.degoogled.tempus.R.string.playlist_editor_undo, undo);
    }

    public void show() {
        snackbar.show();
    }
}
