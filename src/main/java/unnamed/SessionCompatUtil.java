/*
 * Static helper that copies a PlaybackInfo's playback state onto a compat session.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Publishes state through a compat media session.
 */
public final class SessionCompatUtil {
    private SessionCompatUtil() {}

    public static void setState(MediaSessionCompat session, PlaybackInfo info) {
        session.setPlaybackState(info.state);
    }
}
