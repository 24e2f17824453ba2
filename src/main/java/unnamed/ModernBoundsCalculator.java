/*
 * Reports an activity's window bounds from the window manager's current WindowMetrics, a call that
 * needs API 30 or newer; INSTANCE is the shared stateless instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window bounds on API 30 and above, read from the window manager's current window metrics.
 */
public final class ModernBoundsCalculator implements ScreenBoundsProvider {
    public static final ModernBoundsCalculator INSTANCE = new ModernBoundsCalculator();

    @Override
    public Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
