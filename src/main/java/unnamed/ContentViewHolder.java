/*
 * Holds an activity window's content and the views, popup and animation of its current action
 * mode, plus a hook that refreshes back handling.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * Window content of an activity with its action mode views.
 */
public final class ContentViewHolder {
    public final Window window;
    public final View subDecor;
    public ActionModeRequest actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;
    public Runnable backCallbackUpdater;

    public ContentViewHolder(Window window, View subDecor) {
        this.window = window;
        this.subDecor = subDecor;
    }

    /**
     * Re-evaluates whether back should end the action mode.
     */
    public void updateBackCallback() {
        // Does nothing until backCallbackUpdater is set, so calls before setup have no effect.
        if (backCallbackUpdater != null) {
            backCallbackUpdater.run();
        }
    }
}
