/*
 * Every line goes out under the tag "App"; with a throwable, its stack trace follows the message
 * after a newline.
 */
package unnamed;

import android.util.Log;

/**
 * Writes a message to the Android log at a given priority (Log.VERBOSE to Log.ASSERT), with an optional throwable.
 */
public final class AppLogger {
    public static void log(String message, int priority, Throwable throwable) {
        Log.println(priority, "App", throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
