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

    /** Navigates to the destination with the arguments; null options navigate with none. */
    public void m(int destinationId, Bundle args, a03 options) {
        controller.navigate(destinationId, args, options == null ? null : options.options);
    }
}
