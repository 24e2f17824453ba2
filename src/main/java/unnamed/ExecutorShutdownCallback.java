/*
 * Wraps a callback so that a given ThreadPoolExecutor is shut down as soon as a result arrives.
 * onSuccess and onFailure both forward to the delegate and then call shutdown.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ObjectUtils {
    public final ObjectUtils delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(ObjectUtils delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable error) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(error);
        } finally {
            // This is in finally so that shutdown runs even when the delegate throws.
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(ActionModeWrapper2 actionModeWrapper) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onSuccess(actionModeWrapper);
        } finally {
            executor.shutdown();
        }
    }
}
