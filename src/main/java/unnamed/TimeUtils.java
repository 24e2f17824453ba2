/*
 * Converts a timeout to int milliseconds, failing when it is negative, too large, or rounds down
 * to zero.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Duration conversions that reject negative values and overflow.
 */
public final class TimeUtils {
    private TimeUtils() {}

    /** A positive duration is at least 1 ms; a too long one fails. */
    public static int toMillis(long duration, TimeUnit unit) {
        // A negative duration fails with IllegalStateException, while the two checks below throw
        // IllegalArgumentException.
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        // For example, 500 microseconds converts to 0 ms and fails, while 0 in any unit returns 0.
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
