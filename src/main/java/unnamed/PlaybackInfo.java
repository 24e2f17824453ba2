/*
 * Holds one compat playback state reference, fixed at construction.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * A playback state to publish through the compat media session.
 */
public final class PlaybackInfo {
    public final PlaybackStateCompat state;

    public PlaybackInfo(PlaybackStateCompat state) {
        this.state = state;
    }
}
