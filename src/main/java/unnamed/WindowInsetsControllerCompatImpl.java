/*
 * Implements the light-bar and system-bar behavior settings on top of the platform
 * WindowInsetsController held in target. The two constructors differ only in whether the base
 * receives a Window or a controller.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompatImpl
extends WindowInsetsControllerBase {
    @Override
    public final boolean isAppearanceLightStatusBars() {
        WindowInsetsController windowInsetsController = this.target;
        int n = windowInsetsController.getSystemBarsAppearance();
        // 8 is the platform's APPEARANCE_LIGHT_STATUS_BARS bit, and only that bit of the current
        // appearance is tested.
        int n2 = n & 8;
        boolean bl = false;
        if (n2 != 0) {
            bl = true;
        }
        return bl;
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean bl) {
        WindowInsetsController windowInsetsController = this.target;
        // 16 is the platform's APPEARANCE_LIGHT_NAVIGATION_BARS bit; false passes 0 in its place.
        int n = bl ? 16 : 0;
        AppearanceHelper.setNavigationFlags(windowInsetsController, n);
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean bl) {
        WindowInsetsController windowInsetsController = this.target;
        // 8 is the same light-status-bar bit tested by isAppearanceLightStatusBars; false passes 0
        // instead.
        int n = bl ? 8 : 0;
        AppearanceHelper.setStatusFlags(windowInsetsController, n);
    }

    @Override
    public final void setSystemBarsBehavior(int n) {
        this.target.setSystemBarsBehavior(n);
    }

    public WindowInsetsControllerCompatImpl(Window window, CallbackHolder callbackHolder) {
        super(window, callbackHolder);
    }

    public WindowInsetsControllerCompatImpl(WindowInsetsController windowInsetsController, CallbackHolder callbackHolder) {
        super(windowInsetsController, callbackHolder);
    }
}
