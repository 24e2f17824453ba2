package unnamed;

import android.content.Context;

/**
 * The names of the app's preference files.
 */
public final class PreferenceFileNames {
    private PreferenceFileNames() {}

    /** The default preferences' file, as PreferenceManager names it. */
    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
