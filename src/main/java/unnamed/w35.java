/*
 * Static utilities for percentages, quiet closing, null bundles and ceiling division.
 */
package unnamed;

import android.os.Bundle;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small utilities.
 */
public final class w35 {
    /** The key prefix of values stored by this library. */
    public static final String a = "androidx.media3.session";

    private w35() {}

    /** current as a percentage of max. */
    public static float U(long current, long max) {
        // Uses float arithmetic: 30 of 120 gives 25.0, and a max of 0 yields infinity or NaN
        // rather than throwing.
        return current * 100.0F / max;
    }

    /**
     * Closes quietly: a null is skipped and an IOException is swallowed.
     */
    public static void h(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** The bundle, or an empty one for null. */
    public static Bundle n(Bundle bundle) {
        return bundle != null ? bundle : Bundle.EMPTY;
    }

    /** numerator / denominator rounded up. */
    public static int g(int numerator, int denominator) {
        // Adding denominator - 1 rounds up for positive values: g(7, 3) computes 9 / 3 = 3.
        return (numerator + denominator - 1) / denominator;
    }
}
