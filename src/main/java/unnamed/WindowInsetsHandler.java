/*
 * One callback; an implementation may return the wrapper it was given or a new one, such as
 * consumeSystemWindowInsets returns.
 */
package unnamed;

import android.view.View;

/**
 * Handles the window insets dispatched to a view and returns the insets left for its children.
 */
public interface WindowInsetsHandler {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
