package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Converts a duration to whole milliseconds, as OkHttp timeouts take them.
 */
public final class DurationUtils {
    private DurationUtils() {}

    /** A positive duration is at least 1 ms; a too long one fails. */
    public static int toDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
