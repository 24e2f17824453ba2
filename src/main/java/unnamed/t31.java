/*
 * An executor that runs work on the looper of the holder's handler: directly when the caller is
 * already on that thread, otherwise posted to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the application thread of a controller future's controller: at once when already on it, else posted. Only kind 1 is used.
 */
public final class t31 implements Executor {
    public final ch2 holder;

    /**
     * kind is ignored.
     */
    public t31(int kind, ch2 holder) {
        this.holder = holder;
    }

    @Override
    public void execute(Runnable runnable) {
        Handler handler = this.holder.t.f;
        if (handler.getLooper() == Looper.myLooper()) {
            // Running inline avoids a post and keeps the task in order with the caller's own work
            // on that thread.
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
