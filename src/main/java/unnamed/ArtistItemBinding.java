/*
 * Holds the three views of one artist row, passed in already found: the root, the title text and
 * the more button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of an artist row.
 */
public final class ArtistItemBinding {
    public final View root;
    public final TextView titleText;
    public final View moreButton;

    public ArtistItemBinding(View root, TextView titleText, View moreButton) {
        this.root = root;
        this.titleText = titleText;
        this.moreButton = moreButton;
    }
}
