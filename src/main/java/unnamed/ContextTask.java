/*
 * Runs Glide's disk cache clearing as a Runnable meant for a background thread.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Background work on a context; kind 2 clears Glide's disk cache, which must not run on the main
 * thread.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Glide throws if this runs on the main thread, so the task has to be posted to a worker.
        Glide.get(context).clearDiskCache();
    }
}
