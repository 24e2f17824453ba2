/*
 * Builds BoundsMetrics from the current window's bounds, taking the density from the window
 * metrics when densityMode allows it and from resources otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.view.WindowMetrics;

/**
 * Window metrics from API 34, where the metrics carry their own density.
 */
public final class Api34MetricsCompat implements MetricsSource.Calculator {
    public static final Api34MetricsCompat INSTANCE = new Api34MetricsCompat();

    private Api34MetricsCompat() {}

    @Override
    public BoundsMetrics compute(Context context, int densityMode) {
        WindowMetrics metrics = context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
        // WindowMetrics.getDensity exists from API 34; e.g. a densityMode of 33 falls back to the
        // display metrics' density.
        return new BoundsMetrics(metrics.getBounds(), densityMode >= 34 ? metrics.getDensity() : context.getResources().getDisplayMetrics().density);
    }
}
