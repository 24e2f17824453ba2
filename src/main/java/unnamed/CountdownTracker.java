/*
 * Holds a pending count, a failure and a lock object for callers. complete marks the tracker
 * finished and then runs onComplete.
 */
package unnamed;

/**
 * Counts outstanding parts of a task; completes when the count reaches zero.
 */
public final class CountdownTracker {
    public final Object lock = new Object();
    public long pendingCount;
    public boolean finished;
    public Exception failure;
    public final Runnable onComplete;

    public CountdownTracker(long pendingCount, Runnable onComplete) {
        this.pendingCount = pendingCount;
        this.onComplete = onComplete;
    }

    public void complete() {
        // finished is set before onComplete runs, so the callback already sees it as true. Each
        // call to complete runs onComplete again.
        finished = true;
        onComplete.run();
    }
}
