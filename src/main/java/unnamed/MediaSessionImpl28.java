/*
 * The API 28 session type, with the same constructors as its base; the protected one lets
 * subclasses pass in a MediaSession they built themselves.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Media session for API 28.
 */
public class MediaSessionImpl28 extends MediaSessionImpl {
    public MediaSessionImpl28(Context context, String tag, Bundle extras) {
        super(context, tag, extras);
    }

    protected MediaSessionImpl28(android.media.session.MediaSession session) {
        super(session);
    }
}
