package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * Listens to a search field: the text as it changes and the query when it is submitted. It is an
 * AppCompat SearchView listener, so an implementation can be set on a SearchView directly.
 */
public interface QueryTextListener extends SearchView.OnQueryTextListener {
}
