package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs font callbacks.
 */
public interface CallbackExecutor extends Executor {
}
