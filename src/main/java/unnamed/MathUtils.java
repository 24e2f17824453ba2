/*
 * Stateless numeric helpers for color conversion and grid sizing.
 */
package unnamed;

/**
 * Math helpers: color math and grid span counts.
 */
public final class MathUtils {
    /** The CIE L*a*b* f function: the cube root above (6/29)^3, a linear segment below. */
    public static double labF(double t) {
        double epsilon = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        // 216/24389 is (6/29)^3, so at that threshold both branches give 6/29, and t = 0 gives
        // 16/116.
        return t > epsilon ? Math.cbrt(t) : (kappa * t + 16.0) / 116.0;
    }

    /** A grid's span count: the item count, at least 1 and at most max. */
    public static int atMost(int count, int max) {
        // Count 0 gives 1, and count 7 with max 4 gives 4. When max is below 1, max wins.
        return Math.min(Math.max(count, 1), max);
    }
}
