/*
 * Keeps the 200 most recent debug entries in memory and mirrors each one to Logcat; log is append
 * without an exception.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;

public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();
    public static final ArrayDeque recentLogs = new ArrayDeque<>();

    public static void log(String message) {
        INSTANCE.append(message, null);
    }

    /**
     * Every log call goes through INSTANCE, so this lock serializes all appends to the shared
     * deque.
     */
    public final synchronized void append(String message, Exception exception) {
        // Up to six causes of the exception, joined into one line.
        String loggedThrowable = SequenceUtils.joinToString(
                SequenceUtils.take(SequenceUtils.generate(exception, new ExceptionFormatter(3)), 6),
                " -> ", new ExceptionFormatter(4), 30);
        String entry = System.currentTimeMillis() + " " + message
                + (loggedThrowable.length() == 0 ? "" : " [" + loggedThrowable + "]");
        ArrayDeque logs = recentLogs;
        // Dropping the oldest entry first caps the deque at 200 entries.
        if (logs.size() == 200) {
            logs.removeFirst();
        }
        logs.addLast(entry);
        Log.d("TempusLAN", entry);
    }
}
