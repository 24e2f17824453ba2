/*
 * Sends every block to the executor, which must be a TaskExecutor or the cast throws;
 * isDispatchNeeded always answers true, so nothing runs inline.
 */
package unnamed;

/**
 * Dispatches runnables onto its executor; the context argument says who asks.
 */
public class TaskDispatcher {
    public Object executor;

    public TaskDispatcher(Object executor) {
        this.executor = executor;
    }

    public boolean isDispatchNeeded(Object context) {
        return true;
    }

    public void dispatch(Object context, Runnable block) {
        ((TaskExecutor) executor).submit(block);
    }
}
