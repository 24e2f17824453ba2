/*
 * fileName appends "_preferences" to the package name, so package x.y gives x.y_preferences; lock
 * and state are plain fields for callers to use.
 */
package unnamed;

import android.content.Context;

/** The state of a read observer, guarded by lock; and the name of the default preferences file. */
public final class PreferenceFileNames {
    public final Object lock = new Object();
    public Object state;

    public static String fileName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
