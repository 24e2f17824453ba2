/*
 * Builds BoundsMetrics from the current window's full bounds, system bar areas included, and the
 * density in the context's resources.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * Window metrics from API 30: the current window bounds; density from resources.
 */
public final class Api30MetricsCompat implements MetricsSource.Calculator {
    public static final Api30MetricsCompat INSTANCE = new Api30MetricsCompat();

    private Api30MetricsCompat() {}

    @Override
    public BoundsMetrics compute(Context context, int densityMode) {
        // Class-based getSystemService needs API 23 and getCurrentWindowMetrics needs API 30, so
        // callers must be on API 30 or later.
        WindowManager manager = context.getSystemService(WindowManager.class);
        return new BoundsMetrics(manager.getCurrentWindowMetrics().getBounds(), context.getResources().getDisplayMetrics().density);
    }
}
