/*
 * Only state: the menu, its view, the popup and a posted open task, all held as mutable public
 * fields.
 */
package unnamed;

import android.view.View;

/**
 * Opens a menu's overflow items in a popup anchored to the overflow button.
 */
public final class OverflowMenuPresenter {
    public MenuModel menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    public Runnable postedOpenRunnable;
}
