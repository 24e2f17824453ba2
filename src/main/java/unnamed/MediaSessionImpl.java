/*
 * Wraps a platform MediaSession and keeps its token. It also holds a lock, a list of remote
 * controller callbacks, and slots for the callback and playback state.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.RemoteCallbackList;

/**
 * A platform media session with its callback, state and remote controller callbacks.
 */
public class MediaSessionImpl {
    public final Object lock = new Object();
    public final MediaSession session;
    public final MediaSession.Token token;
    /**
     * RemoteCallbackList drops a callback when its process dies.
     */
    public final RemoteCallbackList controllerCallbacks = new RemoteCallbackList();
    public MediaSessionCallback callback;
    public PlaybackStateCompat playbackState;

    public MediaSessionImpl(Context context, String tag, Bundle extras) {
        this(new MediaSession(context, tag));
    }

    protected MediaSessionImpl(MediaSession session) {
        this.session = session;
        // The token is read once, at construction, and kept.
        this.token = session.getSessionToken();
    }
}
