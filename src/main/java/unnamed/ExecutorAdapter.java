/*
 * Executor that routes tasks for a MediaBrowserHelper: variant 0 passes them to
 * MediaBrowserHelper.enqueue, and every other variant hands them to FutureUtils.postOrRun with the
 * helper's handler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int variant;
    public final MediaBrowserHelper owner;

    public ExecutorAdapter(MediaBrowserHelper mediaBrowserHelper, int i) {
        this.variant = i;
        this.owner = mediaBrowserHelper;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                MediaBrowserHelper.enqueue(this.owner, runnable);
                return;
            case 1:
                FutureUtils.postOrRun(this.owner.handler, runnable);
                return;
            default:
                FutureUtils.postOrRun(this.owner.handler, runnable);
                return;
        }
    }
}
