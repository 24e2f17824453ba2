/*
 * Routes each runnable to one of four targets chosen by the kind code given at construction,
 * casting target to the type that code expects.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final Object target;
    public final int kind;

    public DispatchExecutor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Kind 0 queues on an ExecutorQueue, 1 and 2 post through FutureUtils, and any other value
        // runs inline when the caller is already on the queue handler's looper, otherwise queues;
        // a target of the wrong type for its kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ExecutorQueue) this.target).enqueue(runnable);
                return;
            case 1:
                FutureUtils.postTo(((DownloadSession) this.target).session, runnable);
                return;
            case 2:
                FutureUtils.postTo(((ExecutorHost) this.target).executor, runnable);
                return;
            default:
                ExecutorQueue executorQueue = ((LooperHolder) this.target).queue;
                if (executorQueue.handler.getLooper() == Looper.myLooper()) {
                    runnable.run();
                    return;
                } else {
                    executorQueue.enqueue(runnable);
                    return;
                }
        }
    }
}
