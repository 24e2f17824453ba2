/*
 * Static helper that reads a required nested Bundle and throws instead of returning null.
 */
package unnamed;

import android.os.Bundle;

/** Bundle reads that fail loudly on a missing or mistyped entry. */
public final class BundleUtils {
    private BundleUtils() {}

    /** The Bundle stored under key; throws if the entry is absent or not a Bundle. */
    public static Bundle getBundle(String key, Bundle source) {
        Bundle value = source.getBundle(key);
        // Bundle.getBundle gives null both for a missing key and for a value of another type, so
        // this one check covers both.
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }
}
