/*
 * Supplies window metrics for devices below API 30. INSTANCE and densityHelper are created when
 * the class loads, and the helper is fixed to the running SDK level. BaseCalculator asks the
 * default display for its real size and pairs bounds starting at the origin with the density from
 * the context's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowManager;

/**
 * Window metrics: the shared density helper, and the calculator for devices below API 30, which
 * falls back to the real display size.
 */
public final class MetricsSource {
    public static final MetricsSource INSTANCE = new MetricsSource();
    public static final DensityHelper densityHelper = new DensityHelper(Build.VERSION.SDK_INT);

    private MetricsSource() {}

    /** Computes the current window metrics of a context. */
    public interface Calculator {
        BoundsMetrics compute(Context context, int densityMode);
    }

    /** Below API 30: the display's real size and the resources' density. */
    public static final class BaseCalculator implements Calculator {
        @Override
        public BoundsMetrics compute(Context context, int densityMode) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            android.graphics.Point size = new android.graphics.Point();
            // getRealSize reports the full display size, system bars included, so the bounds
            // describe the display rather than the app window.
            manager.getDefaultDisplay().getRealSize(size);
            return new BoundsMetrics(new Rect(0, 0, size.x, size.y), context.getResources().getDisplayMetrics().density);
        }
    }
}
