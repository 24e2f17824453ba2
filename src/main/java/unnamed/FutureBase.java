/*
 * Widens AbstractFuture's protected completion methods to public, each forwarding unchanged, so
 * outside code can complete the future. Only the first completion takes effect; later calls return
 * false.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future whose value or failure is set from outside (Guava's AbstractFuture, with public
 * setters).
 */
public abstract class FutureBase extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(com.google.common.util.concurrent.ListenableFuture<?> future) {
        return super.setFuture((com.google.common.util.concurrent.ListenableFuture<Object>) future);
    }
}
