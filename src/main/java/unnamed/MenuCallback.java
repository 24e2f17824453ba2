/*
 * Receives a menu's events: selecting an item returns whether it was handled, and any change to
 * the menu is announced.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Callbacks of a menu: item picks and changes.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(Item menu, MenuItem item);

    void onMenuChanged(Item menu);

    /** A change of the menu's display mode; callbacks that only track items ignore it. */
    default void onMenuModeChange(MenuModel menu) {
    }
}
