/*
 * Search view text listener that redeclares the change and submit callbacks, each of which returns
 * a boolean.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public interface SearchQueryListener extends SearchView.OnQueryTextListener {
    boolean onQueryTextChange(String str);

    boolean onQueryTextSubmit(String str);
}
