/*
 * Looks up string resources through the Context provided in the composition.
 */
package unnamed;

import android.content.Context;

/**
 * String resources.
 */
public final class nq {
    /** The context composition local. */
    public static final ll4 a = new ll4(null);

    private nq() {}

    public static String O(int resId, ze1 composer) {
        // The cast assumes the value resolved for a is a Context.
        return ((Context) composer.j(a)).getString(resId);
    }
}
