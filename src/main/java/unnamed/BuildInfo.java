/*
 * Joins device, model, manufacturer and SDK level, comma-separated, once at class load.
 */
package unnamed;

import android.os.Build;

/**
 * Device description used in diagnostics.
 */
public final class BuildInfo {
    public static final String DESCRIPTION = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
