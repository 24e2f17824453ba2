/*
 * Holds the view to redraw, fixed at construction.
 */
package unnamed;

import android.view.View;

/**
 * Redraws a view when its session changes.
 */
public final class SessionRefresher {
    public final View updater;

    public SessionRefresher(View updater) {
        this.updater = updater;
    }
}
