/*
 * Keeps the container view so snackbars can be made against it later.
 */
package unnamed;

import android.view.View;

/** The view snackbars are shown in. */
public final class SnackbarHolder {
    public final View container;

    public SnackbarHolder(View container) {
        this.container = container;
    }
}
