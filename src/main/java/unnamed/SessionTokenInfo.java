/*
 * Immutable identity of a connected session, with getters for its platform token, uid and package.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * What identifies a connected media session: its app's uid and package, its type and version, its
 * binder, extras and platform token. impl is the token itself.
 */
public final class SessionTokenInfo {
    /**
     * Refers to this same object, so reading impl gives this instance.
     */
    public final SessionTokenInfo impl = this;
    public final int uid;
    public final int type;
    public final int version;
    public final String packageName;
    public final SessionBinder binder;
    public final Bundle extras;
    public final MediaSession.Token token;

    public SessionTokenInfo(int uid, int type, int version, String packageName, SessionBinder binder, Bundle extras, MediaSession.Token token) {
        this.uid = uid;
        this.type = type;
        this.version = version;
        this.packageName = packageName;
        this.binder = binder;
        this.extras = extras;
        this.token = token;
    }

    public MediaSession.Token getPlatformToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public String getPackageName() {
        return packageName;
    }
}
