/*
 * Each change reads the decor view's system UI visibility bits and writes them back with one flag
 * set or cleared, so all other flags keep their state. Keyboard changes go through the
 * InputMethodManager instead. Types may be combined into one bit mask. Subclasses reuse
 * setSystemUiFlag and unsetSystemUiFlag and override the light-bar methods.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the system bars and sets their appearance through the window flags and the decor
 * view's system UI flags, below API 26 (WindowInsetsControllerCompat.Impl20 and Impl23). Types: 1
 * status bars, 2 navigation bars, 8 the keyboard, which goes through the input method manager, so
 * the keyboard controller argument is not needed.
 */
public class InsetsControllerBase implements SystemBarsController, BarAppearanceController {
    protected final Window window;

    public InsetsControllerBase(Window window, CallbackHolder keyboardController) {
        this.window = window;
    }

    @Override
    public void hide(int types) {
        // Each type bit is tested on its own: types 3 hides both bars, and 11 hides the keyboard
        // as well.
        if ((types & 1) != 0) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        if ((types & 2) != 0) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if ((types & 8) != 0) {
            // Hiding the keyboard needs a window token, and the decor view's token belongs to this
            // window.
            inputMethods().hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void show(int types) {
        if ((types & 1) != 0) {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
            // The window-level fullscreen flag would keep the status bar hidden even with the
            // decor flag cleared, so showing it clears that flag too.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if ((types & 2) != 0) {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if ((types & 8) != 0) {
            View focus = window.getCurrentFocus();
            // The keyboard is requested for the focused view, and for the decor view when nothing
            // has focus.
            inputMethods().showSoftInput(focus != null ? focus : window.getDecorView(), 0);
        }
    }

    /** 0 shows the bars on touch, 1 (default) on a swipe that keeps them, 2 on a transient swipe. */
    @Override
    public void setSystemBarsBehavior(int behavior) {
        switch (behavior) {
            case 0:
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                return;
            case 1:
                // Each immersive case clears the other immersive flag before setting its own, so
                // switching behaviours never leaves both flags set.
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
                return;
            case 2:
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                return;
            // Any other value leaves the flags as they are.
            default:
        }
    }

    /** Dark status bar icons for light content behind them. */
    @Override
    public void setLightStatusBars(boolean light) {
        if (light) {
            // As on the navigation bar in the API 26 controller, the light flag needs bar
            // backgrounds drawn and no translucency, so these two window flags change first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Below API 26 the navigation bar has no light appearance, so nothing changes. */
    @Override
    public void setLightNavigationBars(boolean light) {
    }

    private InputMethodManager inputMethods() {
        // Looked up from the window's context on every call instead of being cached.
        return (InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected void setSystemUiFlag(int flag) {
        View decor = window.getDecorView();
        // The read-modify-write keeps every other flag. For example, with FULLSCREEN already set,
        // setting HIDE_NAVIGATION leaves both set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
    }

    protected void unsetSystemUiFlag(int flag) {
        View decor = window.getDecorView();
        // The complement clears only this flag; clearing a flag that is not set changes nothing.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flag);
    }
}
