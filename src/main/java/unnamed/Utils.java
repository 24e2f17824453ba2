/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/**
 * Assorted helpers: completed futures, error logging, the current server and preload sizes.
 */
public final class Utils {
    private Utils() {}

    /** The value of a future that is done, without waiting. */
    public static Object getDone(PendingResult pending) throws ExecutionException {
        // Guava's getDone throws IllegalStateException if the future is not finished yet, and
        // ExecutionException if it failed.
        return Futures.getDone(pending);
    }

    public static void logError(String tag, String message, Exception error) {
        Log.e(tag, message, error);
    }

    /** The id of the server in use, or null when none is set. */
    public static String currentServer() {
        return FeatureFlags2.currentServer();
    }

    /** How many leading bytes of a stream must be cached for the preloader to skip it (512 KiB). */
    public static long preloadOptions() {
        // 512 × 1024 = 524288 bytes.
        return 512L * 1024L;
    }
}
