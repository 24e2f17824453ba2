/*
 * Groups what a compat media controller needs: its context, its callback, and the host whose
 * handler delivers callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * A compat media controller: its context, its callback registration and callback, and the host whose handler callbacks run on.
 */
public final class ControllerCompat {
    public final Context context;
    public final CallbackWrapper callback;
    public final Host host;
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public CallbackRegistration registration;

    /** Where callbacks are delivered. */
    public static final class Host {
        public final Handler handler;

        public Host(Handler handler) {
            this.handler = handler;
        }
    }

    public ControllerCompat(Context context, CallbackWrapper callback, Host host) {
        this.context = context;
        this.callback = callback;
        this.host = host;
    }

    public Host getHost() {
        return this.host;
    }
}
