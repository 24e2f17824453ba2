/*
 * Subclasses fetch the font in fetchFonts. cleanUp clears callback while holding lock, so code
 * that reads callback under the same lock after cleanUp finds null.
 */
package unnamed;

import android.content.Context;

/**
 * Loads the emoji font once and reports to {@code callback}.
 */
public abstract class EmojiFontLoader {
    public final Object lock = new Object();
    public final Context context;
    /**
     * Mutable and nullable: set by the constructor, cleared only by cleanUp.
     */
    public Callback callback;

    public EmojiFontLoader(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public abstract FontFetchResult fetchFonts();

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }

    /** Told when the font has loaded, with its typeface and metadata, or why it failed. */
    public interface Callback {
        void onLoaded(ActionModeWrapper2 font);

        void onFailed(Throwable error);
    }
}
