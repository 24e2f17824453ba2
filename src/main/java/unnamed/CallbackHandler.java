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
}
