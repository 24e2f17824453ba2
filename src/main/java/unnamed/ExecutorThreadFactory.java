/*
 * Names and wraps each worker thread so that its task runs inside a TaskRunnable, which reads this
 * factory's settings.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of an image-loading executor; each runs its task through
 * {@link TaskRunnable} kind 12, which applies the network policy and the throwable strategy.
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean preventNetworkOperations;
    public final Object throwableStrategy;
    private int threadNum;

    public ExecutorThreadFactory(String name, boolean preventNetworkOperations, Object throwableStrategy) {
        this.name = name;
        this.preventNetworkOperations = preventNetworkOperations;
        this.throwableStrategy = throwableStrategy;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new TaskRunnable(12, runnable, this), "glide-" + name + "-thread-" + threadNum++);
        // MIN_PRIORITY + 1 is priority 2.
        thread.setPriority(Thread.MIN_PRIORITY + 1);
        return thread;
    }
}
