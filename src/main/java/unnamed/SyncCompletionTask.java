/*
 * Runs the follow-up action when invoked and does nothing when none was given.
 */
package unnamed;

/**
 * Runs once a bookmark sync ended, whatever the outcome: it hands over to the follow-up action.
 */
public final class SyncCompletionTask implements Runnable {
    public final Runnable onDone;

    public SyncCompletionTask(Runnable onDone) {
        this.onDone = onDone;
    }

    @Override
    public void run() {
        if (onDone != null) {
            onDone.run();
        }
    }
}
