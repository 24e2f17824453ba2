/*
 * A thin adapter over a NavController: it reads the current destination as a small id wrapper and
 * navigates by destination id.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * The navigation of an activity: g gives the current destination, m navigates to one.
 */
public final class ResultKey {
    public final NavController controller;

    public ResultKey(NavController controller) {
        this.controller = controller;
    }

    /** The current destination, or null. */
    public Destination g() {
        NavDestination destination = controller.getCurrentDestination();
        // Before a graph is set there is no current destination, so g returns null and callers
        // must check for it.
        return destination != null ? new Destination(destination.getId()) : null;
    }

    /** Navigates to the destination id with the arguments; options may be null. */
    public void m(int id, Bundle args, NavigationOptions options) {
        // NavController.navigate throws IllegalArgumentException when the id cannot be reached
        // from the current destination.
        controller.navigate(id, args);
    }

    /** A destination and its id (s). */
    public static final class Destination {
        /**
         * The destination's resource id.
         */
        public final int s;

        public Destination(int s) {
            this.s = s;
        }
    }
}
