/*
 * Wraps a support-library PlaybackStateCompat. fromPlatform builds one from a platform
 * PlaybackState through the library's fromPlaybackState conversion.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * A session's playback state, in compat form.
 */
public final class PlaybackStateWrapper {
    /**
     * This is the support-library compat type, not the unnamed.PlaybackStateCompat of this
     * package.
     */
    public final PlaybackStateCompat state;

    public PlaybackStateWrapper(PlaybackStateCompat state) {
        this.state = state;
    }

    /** The state of the platform one, or null for null. */
    public static PlaybackStateWrapper fromPlatform(PlaybackState state) {
        return state == null ? null : new PlaybackStateWrapper(PlaybackStateCompat.fromPlaybackState(state));
    }
}
