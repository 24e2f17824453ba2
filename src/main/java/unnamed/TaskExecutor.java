/*
 * Takes tasks to run, and withdraws a submitted task before it runs.
 */
package unnamed;

/**
 * Runs submitted tasks and can withdraw one that has not run yet.
 */
public interface TaskExecutor {
    void submit(Runnable task);

    void cancel(Runnable task);
}
