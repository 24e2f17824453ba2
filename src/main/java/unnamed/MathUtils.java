package unnamed;

/**
 * Color math helpers.
 */
public final class MathUtils {
    /** The CIE L*a*b* f function: the cube root above (6/29)^3, a linear segment below. */
    public static double labF(double t) {
        double epsilon = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        return t > epsilon ? Math.cbrt(t) : (kappa * t + 16.0) / 116.0;
    }
}
