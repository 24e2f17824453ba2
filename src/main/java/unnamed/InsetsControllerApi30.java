/*
 * Passes hiding, showing and bar behaviour straight to the window's WindowInsetsController as the
 * same ints. Light status and navigation bars both go through setAppearance, which updates the
 * decor view's flag and the controller's appearance together, so the two always agree.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The system bars controller for API 30 to 34 (WindowInsetsControllerCompat.Impl30): the window's
 * WindowInsetsController does the work, since its type and behaviour values equal the compat
 * ones (1 status bars, 2 navigation bars, 8 the keyboard). The light appearance also sets the
 * decor view's old flag, which some API 30 builds still read.
 */
public final class InsetsControllerApi30 extends InsetsControllerBase {
    private final WindowInsetsController controller;

    public InsetsControllerApi30(Window window, CallbackHolder keyboardController) {
        super(window, keyboardController);
        // Fetched once; every override below goes through this one controller instance.
        this.controller = window.getInsetsController();
    }

    @Override
    public void hide(int types) {
        controller.hide(types);
    }

    @Override
    public void show(int types) {
        controller.show(types);
    }

    @Override
    public void setSystemBarsBehavior(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * Each caller passes the old decor flag and the new appearance bit that belong to the same
     * bar.
     */
    private void setAppearance(boolean light, int decorFlag, int appearance) {
        if (light) {
            setSystemUiFlag(decorFlag);
        } else {
            unsetSystemUiFlag(decorFlag);
        }
        // The mask limits the change to this bar's bit. For example, light true sets
        // APPEARANCE_LIGHT_STATUS_BARS and false clears it, while the other bar's bit is left
        // untouched.
        controller.setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
