/*
 * A one-shot future guarded by its own monitor. complete moves value from null to the outcome
 * once, wakes every waiting get, and only then, outside the lock, runs the listeners queued so
 * far. Listeners added after completion run at once on their executor. Both get methods decode
 * value through outcome.
 */
package unnamed;

import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once, by set, setException or cancel. value holds the outcome (also mirrored to u0.l): null while pending, a LegacyFutureImpl when cancelled, a Failure on error, else the result (NULL standing for a null result). Listeners run on their executors once it completes.
 */
public class FutureHolder extends u0 implements Future {
    /**
     * A null value means still pending, so a null result needs this private marker instead.
     */
    private static final Object NULL = new Object();
    public volatile Object value;
    /**
     * Alternating entries: a Runnable at each even index and its Executor at the next odd index.
     */
    private final ArrayList listeners = new ArrayList();

    /** An exception a future completed with. */
    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private boolean complete(Object outcome) {
        ArrayList pending;
        synchronized (this) {
            // The first completion wins; later set, setException or cancel calls return false and
            // change nothing.
            if (this.value != null) {
                return false;
            }
            this.value = outcome;
            this.l = outcome;
            // Listeners are copied and cleared under the lock but executed after it, so listener
            // code never runs while the monitor is held.
            pending = new ArrayList(this.listeners);
            this.listeners.clear();
            notifyAll();
        }
        for (int i = 0; i < pending.size(); i += 2) {
            ((Executor) pending.get(i + 1)).execute((Runnable) pending.get(i));
        }
        return true;
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // Checking and queuing under the same lock as complete means each listener is run
            // exactly once: either queued here and run by complete, or run directly below.
            if (this.value == null) {
                this.listeners.add(listener);
                this.listeners.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling is just another completion, so it fails once the future is done;
        // mayInterruptIfRunning is only recorded, and no thread is interrupted here.
        return complete(new LegacyFutureImpl(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof LegacyFutureImpl;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    /**
     * Waits for the outcome and returns it; a failure is thrown unchecked (its cause when that is
     * unchecked), cancellation and interruption as CancellationException.
     */
    @Override
    public Object get() {
        synchronized (this) {
            while (this.value == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before throwing, so callers further up still see
                    // it.
                    Thread.currentThread().interrupt();
                    throw new CancellationException("Interrupted while waiting.");
                }
            }
        }
        try {
            return outcome();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // A checked cause can't be thrown from this get, so it is wrapped; for example, an
            // IOException surfaces as UncheckedExecutionException with that IOException as its
            // cause.
            throw new UncheckedExecutionException(cause);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wakeup waits only for the time left; a timeout of 0
        // throws TimeoutException at once unless the future is already done.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0L) {
                    throw new TimeoutException();
                }
                // Unlike the untimed get, an interrupt here propagates as InterruptedException.
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object outcome = this.value;
        if (outcome instanceof LegacyFutureImpl) {
            throw new CancellationException("Task was cancelled.");
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).cause);
        }
        return outcome == NULL ? null : outcome;
    }
}
