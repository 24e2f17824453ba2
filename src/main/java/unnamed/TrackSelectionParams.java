/*
 * An immutable pair of a playlist's title and its extras Bundle, stored as passed in.
 */
package unnamed;

import android.os.Bundle;

/**
 * Playlist metadata: title and extras.
 */
public final class TrackSelectionParams {
    public final CharSequence title;
    public final Bundle extras;

    public TrackSelectionParams(CharSequence title, Bundle extras) {
        this.title = title;
        this.extras = extras;
    }
}
