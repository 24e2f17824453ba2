/*
 * Static helper with a private constructor; it writes each message to the Android log at warning
 * level under the tag Text.
 */
package unnamed;

import android.util.Log;

/**
 * Warnings about text input that is handled anyway.
 */
public final class Diagnostics {
    private Diagnostics() {}

    public static void warn(String message) {
        Log.w("Text", message);
    }
}
