/*
 * One class serves three kinds, told apart only by kind, and source and callbacks mean different
 * things for each. EMPTY is a shared kind 15 instance with no source and an empty list.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import java.util.Collections;
import java.util.List;

/**
 * Kind 18 wraps a page source with extra callbacks, kind 15 is the empty source, and kind 0 holds
 * the platform controller of a media session.
 */
public final class PagingHelper implements DatabaseFlow {
    public static final PagingHelper EMPTY = new PagingHelper(15, null, Collections.emptyList());

    public final int kind;
    public final Object source;
    public final List callbacks;

    public PagingHelper(int kind, DatabaseFlow source, List callbacks) {
        this.kind = kind;
        this.source = source;
        this.callbacks = callbacks;
    }

    /**
     * Builds a platform MediaController from the session token and stores it as source; kind 0 has
     * no callbacks.
     */
    public PagingHelper(Context context, MediaSession.Token token) {
        this.kind = 0;
        this.source = new MediaController(context, token);
        this.callbacks = Collections.emptyList();
    }
}
