/*
 * Pairs an ExecutorService with its release action; execute forwards straight to the service, so
 * tasks run on whatever threads it provides and queue as it queues.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The executor that runs a loader's tasks, with the action that shuts it down on release.
 */
public final class LoaderExecutor {
    public final ExecutorService service;
    public final UnreachableGuard releaseAction;

    public LoaderExecutor(ExecutorService service, UnreachableGuard releaseAction) {
        this.service = service;
        this.releaseAction = releaseAction;
    }

    public void execute(Runnable runnable) {
        service.execute(runnable);
    }
}
