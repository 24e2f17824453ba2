/*
 * Immutable pair of a platform session token and an extra binder.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.IInterface;

/**
 * A media session's platform token and the extra binder that gives compat clients the full
 * session interface.
 */
public final class SessionTokenHolder {
    public final MediaSession.Token token;
    public final IInterface extraBinder;

    public SessionTokenHolder(MediaSession.Token token, IInterface extraBinder) {
        this.token = token;
        this.extraBinder = extraBinder;
    }

    public IInterface getExtraBinder() {
        return extraBinder;
    }
}
