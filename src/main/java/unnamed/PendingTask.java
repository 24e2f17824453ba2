/*
 * Wraps a body Runnable; run delegates straight to it. equals is not overridden, so two wrappers
 * of the same body count as different tasks.
 */
package unnamed;

/**
 * A task queued for an executor; it is both submitted and, if needed, cancelled by identity.
 */
public final class PendingTask implements Runnable {
    public final Runnable body;

    public PendingTask(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
