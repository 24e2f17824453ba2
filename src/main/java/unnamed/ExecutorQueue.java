/*
 * Wraps a Handler for the given looper, so every task runs on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on one looper's thread.
 */
public final class ExecutorQueue {
    public final Handler handler;

    public ExecutorQueue(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void post(Runnable task) {
        // Always queued, even when the caller is on the looper's thread.
        handler.post(task);
    }

    public void enqueue(Runnable task) {
        // On the looper's own thread the task runs at once, ahead of anything already posted.
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
