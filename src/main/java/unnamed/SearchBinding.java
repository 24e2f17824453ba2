/*
 * Holds seven view references supplied by the caller and never reassigned; nothing here looks them
 * up or checks them for null. Only playAllText is typed as TextView, so callers can set its text
 * without a cast; the other fields are plain Views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Views of the search screen.
 */
public final class SearchBinding {
    public final View root;
    public final View suggestionLayout;
    public final View artistSection;
    public final View albumSection;
    public final View songSection;
    public final View emptySection;
    public final TextView playAllText;

    public SearchBinding(View root, View suggestionLayout, View artistSection, View albumSection, View songSection,
            View emptySection, TextView playAllText) {
        this.root = root;
        this.suggestionLayout = suggestionLayout;
        this.artistSection = artistSection;
        this.albumSection = albumSection;
        this.songSection = songSection;
        this.emptySection = emptySection;
        this.playAllText = playAllText;
    }
}
