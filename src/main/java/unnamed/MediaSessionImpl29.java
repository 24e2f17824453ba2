/*
 * An API 29 session type that builds its MediaSession with the three-argument constructor, which
 * hands extras to the platform as session info.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * Media session for API 29 and later, which passes the session info extras on.
 */
public final class MediaSessionImpl29 extends MediaSessionImpl28 {
    public MediaSessionImpl29(Context context, String tag, Bundle extras) {
        super(new MediaSession(context, tag, extras));
    }
}
