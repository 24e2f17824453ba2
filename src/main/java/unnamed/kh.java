/*
 * Static wrapper that hands the locale list to AppCompatDelegate, which applies it to the app's
 * activities.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * App locale switch, handed on to AppCompatDelegate.
 */
public final class kh {
    private kh() {}

    /** Sets the app's locales; an empty list follows the system. */
    public static void k(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }
}
