/*
 * Handler bound to a looper whose behaviour depends on kind. handleMessage acts only for kind 6,
 * where a message with what 1 carries a route list for the chooser dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the session looper for a session callback; {@code kind} tells its messages apart.
 */
public final class CallbackHandler extends Handler {
    public final MediaSessionCallback callback;
    public final int kind;

    public CallbackHandler(MediaSessionCallback callback, Looper looper, int kind) {
        super(looper);
        this.callback = callback;
        this.kind = kind;
    }

    /** Kind 6: the route chooser's handler on the main looper, which shows a deferred route list. */
    public CallbackHandler(int kind, MediaRouteChooserDialog chooser) {
        // The main looper makes updateRoutes run on the UI thread.
        super(Looper.getMainLooper());
        this.callback = null;
        this.kind = kind;
        this.chooser = chooser;
    }

    public MediaRouteChooserDialog chooser;

    @Override
    public void handleMessage(android.os.Message message) {
        // Every other kind or message code is dropped, which includes all messages sent to the
        // session-callback form.
        if (kind == 6 && message.what == 1) {
            chooser.updateRoutes((java.util.List) message.obj);
        }
    }
}
