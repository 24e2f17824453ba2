/*
 * Adds a light navigation bar through the decor view's light navigation flag. Hiding, showing, bar
 * behaviour and the status bar all work as in InsetsControllerBase.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The system bars controller for API 26 to 29 (WindowInsetsControllerCompat.Impl26): as below API
 * 26, and the navigation bar can be light too.
 */
public final class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, CallbackHolder keyboardController) {
        super(window, keyboardController);
    }

    /** Dark navigation bar icons for light content behind them. */
    @Override
    public void setLightNavigationBars(boolean light) {
        if (light) {
            // The light flag only takes effect when the window draws the bar backgrounds and the
            // bar is not translucent, so both window flags are set before it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            // Turning light off clears only the decor flag; the window flags set above stay as
            // they are.
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
