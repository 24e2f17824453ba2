/*
 * Each helper passes one light-bar bit as the mask, so only that bit of flags takes effect.
 */
package unnamed;

import android.view.WindowInsetsController;

/** Sets the light-bar appearance bits of a WindowInsetsController, leaving the other bits alone. */
public final class AppearanceHelper {
    private AppearanceHelper() {}

    /** Sets APPEARANCE_LIGHT_NAVIGATION_BARS (16) when flags has it, clears it otherwise. */
    public static void setNavigationFlags(WindowInsetsController controller, int flags) {
        // E.g. flags 24 carries both bits, yet only the navigation bit is set here; flags 0 clears
        // it.
        controller.setSystemBarsAppearance(flags, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /** Sets APPEARANCE_LIGHT_STATUS_BARS (8) when flags has it, clears it otherwise. */
    public static void setStatusFlags(WindowInsetsController controller, int flags) {
        controller.setSystemBarsAppearance(flags, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
