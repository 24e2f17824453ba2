/*
 * Guards main-thread-only code: assertMainThread throws IllegalStateException unless the caller's
 * looper is the main looper, so a thread with no looper also fails.
 */
package unnamed;

import android.os.Looper;

/**
 * Main thread checks.
 */
public final class MainThread {
    private MainThread() {}

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
