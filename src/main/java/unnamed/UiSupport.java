/*
 * Collects static UI helpers: comparing and naming packed colour models, setting whether window
 * content avoids the system bars, and a converter from Float to one-element animation vectors.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.function.Function;

/**
 * UI helpers: colour models, drawing behind the system bars, and the float-to-vector converter of
 * float animations.
 */
public final class UiSupport {
    /**
     * A constructor reference, so each conversion wraps the float in a new FloatVector1D.
     */
    public static final Function<Float, FloatVector1D> floatConverter = FloatVector1D::new;

    private UiSupport() {}

    public static boolean isSameModel(long first, long second) {
        return first == second;
    }

    public static String modelName(long model) {
        // Models are compared by value, and a model that matches none of the four constants yields
        // Unknown.
        if (model == ColorSpaceInfo.MODEL_RGB) {
            return "Rgb";
        } else if (model == ColorSpaceInfo.MODEL_XYZ) {
            return "Xyz";
        } else if (model == ColorSpaceInfo.MODEL_LAB) {
            return "Lab";
        } else if (model == ColorSpaceInfo.MODEL_CMYK) {
            return "Cmyk";
        }
        return "Unknown";
    }

    /** Whether the window's content is kept clear of the system bars (false draws behind them). */
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
