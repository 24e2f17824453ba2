/*
 * Wraps a Runnable so it can be run later through invoke.
 */
package unnamed;

/**
 * A callback run when invoked.
 */
public final class CallbackTask {
    public final Runnable callback;

    public CallbackTask(Runnable callback) {
        this.callback = callback;
    }

    public void invoke() {
        callback.run();
    }
}
