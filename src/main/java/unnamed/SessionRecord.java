/*
 * Immutable holder around a media3 MediaSession.
 */
package unnamed;

import androidx.media3.session.MediaSession;

/**
 * A media session as the notification manager tracks it: a real media3 MediaSession.
 */
public final class SessionRecord {
    public final MediaSession session;

    public SessionRecord(MediaSession session) {
        this.session = session;
    }
}
