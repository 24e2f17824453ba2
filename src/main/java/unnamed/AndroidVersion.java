/*
 * Reads SDK_INT once, when the class loads, and keeps it boxed.
 */
package unnamed;

import android.os.Build;

/** The device's API level, boxed as the diagnostic code reads it. */
public final class AndroidVersion {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private AndroidVersion() {}
}
