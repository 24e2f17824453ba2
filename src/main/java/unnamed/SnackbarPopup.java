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
        snackbar.setAnchorView(anchor);
    }

    public void addCallback(Snackbar.Callback callback) {
        snackbar.addCallback(callback);
    }

    public void show() {
        snackbar.show();
    }
}
