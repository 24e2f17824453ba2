/*
 * Reads the system display density once, when the class is initialized, to build the local's
 * default.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The density composition local, defaulting to the system density.
 */
public final class ja0 {
    public static final ll4 h = new ll4(new vn0(Resources.getSystem().getDisplayMetrics().density));

    private ja0() {}
}
