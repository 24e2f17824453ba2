/*
 * Holds the Snackbar it was built with; dismissWith calls that snackbar's dismiss method.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar with an action; after the action runs it is dismissed.
 */
public final class ActionNotice {
    public final Snackbar snackbar;

    public ActionNotice(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Dismisses the snackbar; event says why (1 is its action). */
    public void dismissWith(int event) {
        snackbar.dismiss();
    }
}
