/*
 * Groups the search popup's views by reference. The constructor takes ten views and fills the last
 * three fields from them, so searchInput, searchLayout and suggestionList are aliases of the
 * country dropdown, country layout and country list, not separate views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of the radio directory search popup.
 */
public final class RadioEditorBinding {
    public final LinearLayout root;
    public final View cancelButton;
    public final View countryDropdown;
    public final View countryLayout;
    public final View countryList;
    public final View emptyText;
    public final View progressBar;
    public final View resultsRecycler;
    public final View searchButton;
    public final View searchName;
    public final View searchInput;
    public final View searchLayout;
    public final View suggestionList;

    public RadioEditorBinding(LinearLayout root, View cancelButton, View countryDropdown, View countryLayout, View countryList,
            View emptyText, View progressBar, View resultsRecycler, View searchButton, View searchName) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.countryDropdown = countryDropdown;
        this.countryLayout = countryLayout;
        this.countryList = countryList;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.resultsRecycler = resultsRecycler;
        this.searchButton = searchButton;
        this.searchName = searchName;
        // The country field is the one suggestions complete, with its layout and list.
        this.searchInput = countryDropdown;
        // Because both fields hold the same view, changing searchLayout's end icon or visibility
        // also changes countryLayout.
        this.searchLayout = countryLayout;
        this.suggestionList = countryList;
    }
}
