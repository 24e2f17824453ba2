/*
 * Pairs a framework MediaController with its session token and two mutable collections of remote
 * callbacks: those already registered and those still waiting. The holder does no work of its own;
 * callers read and change its fields directly.
 */
package unnamed;

import android.media.session.MediaController;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The framework MediaController of a compat controller, with the remote callbacks registered on its session and those waiting for it.
 */
public final class ControllerHolder {
    public final MediaController controller;
    public final Object lock = new Object();
    public final Token token;
    /**
     * Raw HashMap with no locking of its own; the lock field is a separate monitor object for
     * callers to use.
     */
    public final HashMap remoteCallbacks = new HashMap();
    public final ArrayList pendingCallbacks = new ArrayList();

    /** The session token; the remote session binder is known once the session answers. */
    public interface Token {
        RemotePlayer getRemoteSession();
    }

    public ControllerHolder(MediaController controller, Token token) {
        this.controller = controller;
        this.token = token;
    }
}
