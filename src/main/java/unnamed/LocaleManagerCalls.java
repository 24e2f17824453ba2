/*
 * Casts the Object to android.app.LocaleManager, so callers need no reference to that API 33 type;
 * a non-LocaleManager argument throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * The system's per-app languages (API 33), on a LocaleManager passed as an Object.
 */
public final class LocaleManagerCalls {
    private LocaleManagerCalls() {}

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
