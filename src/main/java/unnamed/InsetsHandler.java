/*
 * Lets a view take window insets and return what remains for others.
 */
package unnamed;

import android.view.View;

/**
 * Applies window insets to a view and returns the insets to pass on.
 */
public interface InsetsHandler {
    WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets);
}
