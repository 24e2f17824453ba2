/*
 * Two packed time points are equal exactly when their long values match bit for bit.
 */
package unnamed;

/**
 * Compares packed time points.
 */
public final class TimePoints {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
