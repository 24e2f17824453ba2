/*
 * Keeps the handler and the runnable together so that cancel can find the post again.
 */
package unnamed;

import android.os.Handler;

/**
 * A unit of work posted to a handler, which can be cancelled before it runs.
 */
public class WorkItem {
    public final Handler handler;
    public final Runnable payload;

    public WorkItem(Handler handler, Runnable payload) {
        this.handler = handler;
        this.payload = payload;
    }

    /**
     * Removes pending posts of this same Runnable instance; once it has started or run, nothing is
     * undone.
     */
    public void cancel() {
        handler.removeCallbacks(payload);
    }
}
