/*
 * Caches one value from loader and reloads it once the expiry has passed on ticks. The expiry is
 * converted to nanoseconds, so ticks must count nanoseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Keeps the value its loader gives and loads it again once it is older than the expiry (given in
 * unit), as measured on ticks.
 */
public final class ExpiringCache<T> implements Supplier<T> {
    private final TickSource ticks;
    private final long expiryNanos;
    private final Supplier<T> loader;
    private T value;
    private long loadedAt;

    public ExpiringCache(TickSource ticks, TimeUnit unit, long expiry, Supplier<T> loader) {
        this.ticks = ticks;
        this.expiryNanos = unit.toNanos(expiry);
        this.loader = loader;
    }

    @Override
    public synchronized T get() {
        long now = ticks.read();
        // Expiry 5 s is 5,000,000,000 ns: a value loaded at tick 1e9 is reloaded at tick 6e9. The
        // subtraction stays correct if the tick counter wraps.
        if (value == null || now - loadedAt >= expiryNanos) {
            value = loader.get();
            loadedAt = now;
        }
        return value;
    }
}
