/*
 * Three shared DisplayHelper instances. API_29 is built with argument 0, while API_28 and BASE
 * reuse DisplayHelper's TYPE_WRAP and TYPE_FIT constants.
 */
package unnamed;

/**
 * The window-bounds strategies for older API levels, all served by DisplayHelper: 29 reads the
 * window configuration's bounds, 28 the app bounds with navigation-bar and cutout fixes, and
 * older levels the display size with a navigation-bar fix.
 */
public final class LegacyBoundsCalculator {
    public static final DisplayHelper API_29 = new DisplayHelper(0);
    public static final DisplayHelper API_28 = DisplayHelper.TYPE_WRAP;
    public static final DisplayHelper BASE = DisplayHelper.TYPE_FIT;
}
