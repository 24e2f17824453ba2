/*
 * Wraps a NavController so callers query, pop and navigate through short methods; each call goes
 * straight to the controller, and this class keeps no state of its own.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * A navigation controller: the real androidx NavController does the work.
 */
public final class xz2 {
    public final NavController controller;

    public xz2(NavController controller) {
        this.controller = controller;
    }

    /** The destination shown now. */
    public Destination g() {
        // Copies only the id of the current destination into a new Destination on each call.
        return new Destination(controller.getCurrentDestination().getId());
    }

    /** Pops the back stack down to the destination, and it too when inclusive. */
    public boolean p(int destinationId, boolean inclusive) {
        // Returns the controller's result, which is false when nothing was popped.
        return controller.popBackStack(destinationId, inclusive);
    }

    /** Navigates to the destination with the arguments; null options navigate with none. */
    public void m(int destinationId, Bundle args, a03 options) {
        // Passes null NavOptions rather than reading options from an absent a03.
        controller.navigate(destinationId, args, options == null ? null : options.options);
    }

    /** A destination of the graph: s is its id. */
    public static final class Destination {
        public final int s;

        Destination(int s) {
            this.s = s;
        }
    }
}
