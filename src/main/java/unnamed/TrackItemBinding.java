/*
 * Groups a row's root view with its title and info text views, so a holder can fill both lines
 * without looking them up again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Views of a list row with a title line and an info line.
 */
public class TrackItemBinding {
    public final View root;
    public final TextView trackTitle;
    public final TextView trackInfo;

    public TrackItemBinding(View root, TextView trackTitle, TextView trackInfo) {
        this.root = root;
        this.trackTitle = trackTitle;
        this.trackInfo = trackInfo;
    }
}
