/*
 * Runs a Loadable on the loader's executor thread and, being a Handler on the starting looper,
 * hands the outcome back to that thread as a message. The loader's secondary slot holds the task
 * in flight; both a releasing cancel and message delivery clear it. Cancellation is cooperative: a
 * flag checked before load, cancelLoad on the Loadable, and an interrupt of the executor thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;

/**
 * One run of a {@link Loadable} on a loader's executor. The result is posted back to the thread
 * that started it, which clears the loader's current task and tells the callback.
 */
public final class LoadTask extends Handler implements Runnable, LoaderKey {
    public final SourceHolder loader;
    public final Loadable loadable;
    public final LoadCallback callback;
    public final int minRetryCount;
    public final long startTimeMs;
    public volatile boolean canceled;
    public volatile Thread executorThread;
    private volatile boolean released;

    public LoadTask(SourceHolder loader, Looper looper, Loadable loadable, LoadCallback callback, int minRetryCount, long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
        this.minRetryCount = minRetryCount;
        this.startTimeMs = startTimeMs;
    }

    public void start() {
        ((LoaderExecutor) loader.primary).execute(this);
    }

    /** Stops the load; when released is true the callback is no longer told. */
    public void cancel(boolean released) {
        canceled = true;
        loadable.cancelLoad();
        Thread thread = executorThread;
        if (thread != null) {
            thread.interrupt();
        }
        if (released) {
            this.released = true;
            loader.secondary = null;
            removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void run() {
        // Recorded so cancel can interrupt this thread; cleared in finally so a later cancel
        // cannot interrupt the pool thread once it runs other work.
        executorThread = Thread.currentThread();
        Message message;
        try {
            if (!canceled) {
                loadable.load();
            }
            message = obtainMessage(0);
        } catch (IOException | RuntimeException e) {
            // Message 1 carries the exception; any other Throwable escapes past finally and no
            // message is sent.
            message = obtainMessage(1, e);
        } finally {
            executorThread = null;
        }
        sendMessage(message);
    }

    @Override
    public void handleMessage(Message msg) {
        if (released) {
            return;
        }
        loader.secondary = null;
        // startTimeMs must come from the elapsedRealtime clock for this duration to mean anything.
        long durationMs = SystemClock.elapsedRealtime() - startTimeMs;
        if (msg.what == 1) {
            callback.onFailure(this, (Exception) msg.obj, loadable, minRetryCount);
        } else if (!canceled) {
            callback.onSuccess(this, Long.valueOf(durationMs), loadable, minRetryCount, null);
        }
    }
}
