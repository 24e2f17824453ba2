/*
 * A singleton main-thread Executor; a call made on the main thread runs the task inline before
 * execute returns, ahead of tasks already posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread: at once when already there, else posted to the main looper.
 */
public final class MainDispatcher implements Executor {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    public final Handler handler = new Handler(Looper.getMainLooper());

    private MainDispatcher() {}

    @Override
    public void execute(Runnable task) {
        // A thread without a looper gets null here and so posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
