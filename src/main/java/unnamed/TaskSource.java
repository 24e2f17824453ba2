/*
 * Callers start the task through run, and the returned future is their only handle to its outcome.
 */
package unnamed;

/**
 * Starts a task and returns its future.
 */
public interface TaskSource {
    ListenableFuture run();
}
