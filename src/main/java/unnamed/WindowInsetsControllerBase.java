/*
 * Forwards hide and show straight to the platform controller target. The compat setLightStatusBars
 * and setLightNavigationBars calls go to the abstract setAppearanceLight methods that subclasses
 * implement. The controller either comes from a window or is passed in directly; window stays null
 * in the second case, so code reading it must allow for that.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * System bar appearance control for a window through its platform WindowInsetsController (API 30
 * and up); subclasses map the compat calls onto target.
 */
public abstract class WindowInsetsControllerBase implements SystemBarsController, BarAppearanceController {
    public final WindowInsetsController target;
    public final Window window;
    public final CallbackHolder keyboardController;

    public WindowInsetsControllerBase(Window window, CallbackHolder keyboardController) {
        this.target = window.getInsetsController();
        this.window = window;
        this.keyboardController = keyboardController;
    }

    public WindowInsetsControllerBase(WindowInsetsController target, CallbackHolder keyboardController) {
        this.target = target;
        this.window = null;
        this.keyboardController = keyboardController;
    }

    public abstract boolean isAppearanceLightStatusBars();

    public abstract void setAppearanceLightNavigationBars(boolean light);

    public abstract void setAppearanceLightStatusBars(boolean light);

    @Override
    public abstract void setSystemBarsBehavior(int behavior);

    @Override
    public void hide(int types) {
        // types is a WindowInsets.Type mask, passed unchanged to the platform controller.
        target.hide(types);
    }

    @Override
    public void show(int types) {
        target.show(types);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearanceLightStatusBars(light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearanceLightNavigationBars(light);
    }
}
