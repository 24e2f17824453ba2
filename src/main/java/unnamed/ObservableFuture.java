/*
 * Makes Guava's AbstractFuture.set public, so code holding this future can complete it with a
 * value.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that is completed by hand and can be listened to.
 */
public final class ObservableFuture extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        // Returns false, leaving the result unchanged, when the future is already done or
        // cancelled.
        return super.set(value);
    }
}
