/*
 * Keeps only the view that the input method calls work through.
 */
package unnamed;

import android.view.View;

/**
 * The keyboard controller below API 30, which works through the input method manager on the view.
 */
public final class LegacyInsetsBridge {
    public final View view;

    public LegacyInsetsBridge(View view, int kind) {
        this.view = view;
    }
}
