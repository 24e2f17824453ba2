/*
 * Holds only the TAG constant, for log calls of the window-bounds code.
 */
package unnamed;

/**
 * The log tag of the window-bounds computations.
 */
public final class WindowBoundsLogger {
    public static final String TAG = "WindowMetricsCalculator";
}
