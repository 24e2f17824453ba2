/*
 * Runs each task synchronously, so execute returns only after the task finishes, and any exception
 * it throws reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that runs each task at once on the calling thread; kind is not used.
 */
public final class DirectExecutor implements Executor {
    /**
     * One shared instance is enough, since the class holds no state.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor(0);

    public DirectExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
