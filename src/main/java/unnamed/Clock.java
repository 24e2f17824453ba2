/*
 * A single time source that returns SystemClock.elapsedRealtime through the ContentSupplier
 * interface.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A clock read as a supplier of the time in milliseconds; SYSTEM gives the elapsed realtime.
 */
public final class Clock implements ContentSupplier {
    public static final Clock SYSTEM = new Clock();

    /**
     * The private constructor makes SYSTEM the only instance.
     */
    private Clock() {}

    @Override
    public Object invoke() {
        // The time is returned as a boxed Long. Elapsed realtime keeps counting during deep sleep
        // and is unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
}
