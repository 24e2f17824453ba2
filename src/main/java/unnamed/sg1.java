/*
 * Static helpers for download and list settings, a lazy column emitter, and pixel rounding of
 * packed offsets. Settings are read and written through Preferences or through the app's default
 * shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.melrobex.tempus.App;

/**
 * Settings of downloads and list layout, and list helpers.
 */
public final class sg1 {
    private sg1() {}

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /** The chosen download folder URI, or null. */
    public static String D() {
        return Preferences.getCustomDownloadLocation();
    }

    public static void Q0(String uri) {
        Preferences.setCustomDownloadLocation(uri);
    }

    /** The download storage: 0 internal, 1 external. */
    public static void R0(int storage) {
        Preferences.setDownloadStorage(storage);
    }

    /** The corner radius of rounded items, in px. */
    public static int U() {
        // The value is stored as a string and parsed on each call; "12" gives 12, and a
        // non-numeric value throws NumberFormatException.
        return Integer.parseInt(preferences().getString("rounded_corner_size", "12"));
    }

    public static void l1() {
        // Always throws ArithmeticException and never returns.
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Emits a lazy column of the content with the padding and arrangement. */
    public static void c(au2 modifier, m42 state, v83 contentPadding, ik arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, rd1 content, ze1 composer, int changed) {
        composer.Z();
        composer.k();
        // The modifier combined with contentPadding is emitted under xy0.H, and the arrangement
        // under xy0.J, before content runs.
        lv1.O(xy0.H, composer, modifier.c(contentPadding));
        lv1.O(xy0.J, composer, arrangement);
        content.invoke(composer);
        composer.p(true);
    }

    /** An offset (two floats packed) rounded to whole pixels (two ints packed). */
    public static long N0(long offset) {
        // The high 32 bits hold x's float bits and the low 32 hold y's; each is rounded half up,
        // so (1.5, -2.5) gives (2, -2).
        long x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        long y = Math.round(Float.intBitsToFloat((int) offset));
        // Masking y stops a negative value from filling the high half with sign bits, so y = -2
        // stays in the low 32 bits.
        return (x << 32) | (y & 0xffffffffL);
    }
}
