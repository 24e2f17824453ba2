/*
 * Wraps a Runnable so that any number of execute calls, from any threads, run it once.
 */
package unnamed;

/**
 * A job whose work is deferred until it is executed; it runs at most once.
 */
public final class DeferredJob {
    public final Runnable work;
    public boolean done;

    public DeferredJob(Runnable work) {
        this.work = work;
    }

    public static void execute(DeferredJob job) {
        // Only the check-and-set of done is held under the job's lock, and the work runs outside
        // it, so a second caller returns at once rather than waiting for the first run to finish.
        synchronized (job) {
            if (job.done) {
                return;
            }
            job.done = true;
        }
        job.work.run();
    }
}
