/*
 * Holds one media3 MediaSession reference, fixed at construction.
 */
package unnamed;

import androidx.media3.session.MediaSession;

/**
 * A media session shown in the service's media notification.
 */
public final class PlaybackSession {
    public final MediaSession session;

    public PlaybackSession(MediaSession session) {
        this.session = session;
    }
}
