/*
 * Returns the NavController attached to a view or one of its ancestors through
 * Navigation.findNavController, which throws IllegalStateException when none is set.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Finds the navigation controller a view belongs to.
 */
public final class NavigationLookup {
    private NavigationLookup() {}

    public static NavController findController(View view) {
        return Navigation.findNavController(view);
    }
}
