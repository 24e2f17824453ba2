/*
 * Implementers supply currentWindowBounds. computeBounds is a default method that forwards to it,
 * so overriding computeBounds leaves currentWindowBounds unchanged.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Computes the bounds of an activity's current window, in pixels.
 */
public interface ScreenBoundsProvider {
    Rect currentWindowBounds(Activity activity);

    /** Same as currentWindowBounds. */
    default Rect computeBounds(Activity activity) {
        return currentWindowBounds(activity);
    }
}
