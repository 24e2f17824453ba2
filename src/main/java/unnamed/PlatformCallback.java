/*
 * Holds the app-side callback as owner for a platform session callback; no callback method is
 * overridden here.
 */
package unnamed;

import android.media.session.MediaSession;

/**
 * Platform session callback bound to an app-side {@link MediaSessionCallback}.
 */
public final class PlatformCallback extends MediaSession.Callback {
    public final MediaSessionCallback owner;

    public PlatformCallback(MediaSessionCallback owner) {
        this.owner = owner;
    }
}
