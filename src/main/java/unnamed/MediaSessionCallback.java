/*
 * Holds the lock, the platform callback, a weak session link and the delivery handler that a
 * session's callback uses.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * App-side session callback; {@code platformCallback} receives the platform calls and
 * {@code callbackHandler} delivers them on the session's looper.
 */
public class MediaSessionCallback {
    public final Object lock = new Object();
    public final PlatformCallback platformCallback = new PlatformCallback(this);
    /**
     * A weak reference, so this callback alone does not keep the session reachable.
     */
    public WeakReference sessionImpl;
    public CallbackHandler callbackHandler;
}
