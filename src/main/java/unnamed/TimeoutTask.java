/*
 * Holds what a timeout run needs: the scope owner, the dispatcher, the delay and the action.
 * TimeoutBlock reads timeout and onTimeout from it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs an action once a timeout passes, in its owner's coroutine scope; it starts only once.
 */
public final class TimeoutTask {
    public final ScopeOwner owner;
    public final CoroutineDispatcher dispatcher;
    public final long timeout;
    public final Runnable onTimeout;
    /**
     * An AtomicBoolean that starts false, so threads can test and set the started flag in one
     * atomic step.
     */
    public final AtomicBoolean started = new AtomicBoolean();

    public TimeoutTask(ScopeOwner owner, CoroutineDispatcher dispatcher, long timeout, Runnable onTimeout) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.timeout = timeout;
        this.onTimeout = onTimeout;
    }

    /** Owns the coroutine scope the timeout runs in. */
    public interface ScopeOwner {
        CoroutineScope getScope();
    }
}
