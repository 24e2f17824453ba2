/*
 * Listener that uses the window insets a view needs and returns what is left for its children.
 */
package unnamed;

import android.view.View;

/**
 * Applies window insets to a view and returns those left for its children.
 */
public interface InsetsCallback {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
