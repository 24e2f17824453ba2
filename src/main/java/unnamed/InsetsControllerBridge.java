/*
 * Keeps the view whose window the keyboard is shown or hidden through, beside a
 * WindowInsetsController slot; construction stores only the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * The keyboard controller for API 30 and up, which works through a WindowInsetsController: either
 * the one given, or the one of hostView's window.
 */
public final class InsetsControllerBridge {
    public View hostView;
    public WindowInsetsController controller;

    public InsetsControllerBridge(View hostView, int kind) {
        this.hostView = hostView;
    }
}
