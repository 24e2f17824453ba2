/*
 * Holds references to the views of one inflated screen, so callers reach them through fields
 * instead of lookups. The first constructor stores the editor's views, then points each input
 * alias at the matching text view, so nameInput and nameText are one object. The second
 * constructor reuses the first with nulls and then fills only the three section fields. Each
 * instance therefore carries either the editor views or the podcast sections, and the other group
 * is null.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of the radio station editor, or of the podcasts screen (the last constructor). The four
 * text fields are name, stream URL, home page URL and cover art URL; nameInput, urlInput,
 * homepageInput and faviconInput (and streamUrlInput, homePageInput, coverArtInput) are the same
 * fields under the names their users read them by.
 */
public final class RadioEditorLayout {
    public final LinearLayout root;
    public final View coverArtUrlLayout;
    public final View coverArtUrlText;
    public final View homePageUrlText;
    public final View nameText;
    public final View streamUrlText;
    public final View sourceToggle;
    public final View searchDirectoryButton;
    public final View sourceToggleLayout;
    public final View nameInput;
    public final View urlInput;
    public final View homepageInput;
    public final View faviconInput;
    public final View streamUrlInput;
    public final View homePageInput;
    public final View coverArtInput;
    /** The podcasts screen's sections: its channels, the notice that it has none, its newest episodes. */
    public View listContainer;
    public View emptyContainer;
    public View filteredContainer;

    /**
     * Every alias is assigned from a parameter rather than a new view, so a change made through
     * urlInput shows on streamUrlText and streamUrlInput as well.
     */
    public RadioEditorLayout(LinearLayout root, View coverArtUrlLayout, View coverArtUrlText, View homePageUrlText,
            View nameText, View streamUrlText, View sourceToggle, View searchDirectoryButton, View sourceToggleLayout) {
        this.root = root;
        this.coverArtUrlLayout = coverArtUrlLayout;
        this.coverArtUrlText = coverArtUrlText;
        this.homePageUrlText = homePageUrlText;
        this.nameText = nameText;
        this.streamUrlText = streamUrlText;
        this.sourceToggle = sourceToggle;
        this.searchDirectoryButton = searchDirectoryButton;
        this.sourceToggleLayout = sourceToggleLayout;
        this.nameInput = nameText;
        this.urlInput = streamUrlText;
        this.homepageInput = homePageUrlText;
        this.faviconInput = coverArtUrlText;
        this.streamUrlInput = streamUrlText;
        this.homePageInput = homePageUrlText;
        this.coverArtInput = coverArtUrlText;
    }

    /** The views of the podcasts screen. */
    public RadioEditorLayout(LinearLayout root, View listContainer, View emptyContainer, View filteredContainer) {
        // The this(...) call must come first, so the section fields cannot be final. The editor
        // constructor never sets them, and they stay null there. Here they are set only after
        // every editor view and alias has been set to null.
        this(root, null, null, null, null, null, null, null, null);
        this.listContainer = listContainer;
        this.emptyContainer = emptyContainer;
        this.filteredContainer = filteredContainer;
    }
}
