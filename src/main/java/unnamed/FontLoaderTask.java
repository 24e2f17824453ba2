/*
 * Keeps only the application context, so holding this task does not keep an activity context
 * alive.
 */
package unnamed;

import android.content.Context;

/**
 * The background load of the emoji font for a context.
 */
public final class FontLoaderTask {
    public final Context context;

    public FontLoaderTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
