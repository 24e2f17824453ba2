/*
 * Single method, a, which takes a MenuItem and returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Handles a menu item of a search view; true when consumed.
 */
public interface ao2 {
    boolean a(MenuItem item);
}
