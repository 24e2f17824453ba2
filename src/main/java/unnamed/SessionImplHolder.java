/*
 * Wraps a platform MediaSession's token once, when the holder is constructed.
 */
package unnamed;

import android.media.session.MediaSession;

/**
 * The platform side of a compat media session: tokenWrapper holds its platform token.
 */
public final class SessionImplHolder {
    public final TokenWrapper tokenWrapper;

    public SessionImplHolder(MediaSession session) {
        this.tokenWrapper = new TokenWrapper(session.getSessionToken());
    }

    /** A compat session token around the platform token. */
    public static final class TokenWrapper {
        public final MediaSession.Token token;

        /**
         * Package-private, so only this package creates wrappers.
         */
        TokenWrapper(MediaSession.Token token) {
            this.token = token;
        }
    }
}
