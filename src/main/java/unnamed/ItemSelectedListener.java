package unnamed;

import android.view.MenuItem;

/**
 * Told when a navigation item is selected; false rejects the selection.
 */
public interface ItemSelectedListener {
    boolean onItemSelected(MenuItem item);
}
