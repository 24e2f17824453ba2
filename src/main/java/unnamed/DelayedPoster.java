/*
 * Holds a main-looper Handler, the runnable to post and the controller it concerns; this class
 * only stores them and posts nothing itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts periodic updates about a controller on a handler.
 */
public final class DelayedPoster {
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable updateRunnable;
    public SessionImpl controller;

    public DelayedPoster(Runnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    public void setController(SessionImpl controller) {
        this.controller = controller;
    }
}
