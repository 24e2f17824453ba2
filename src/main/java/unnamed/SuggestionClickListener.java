/*
 * Click handler for one search suggestion: it runs the owning SearchFragment's search with the
 * suggestion text.
 */
package unnamed;

import android.view.View;

import com.melrobex.tempus.ui.fragment.SearchFragment;

/**
 * Click on a search suggestion: kind 2 runs the search for it.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final String suggestion;
    public final int kind;

    public SuggestionClickListener(SearchFragment fragment, String suggestion, int kind) {
        this.fragment = fragment;
        this.suggestion = suggestion;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The stored suggestion string is passed unchanged, so the search runs on exactly the text
        // that was shown.
        fragment.search(suggestion);
    }
}
