/*
 * Keeps two static flags that decide whether stored languages are applied; syncLocales applies
 * them at most once per process, and only when none were requested.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.melrobex.tempus.App;

/**
 * The app's languages as AppCompat keeps them: those asked for in this process, and whether the
 * stored ones were synced with the system.
 */
public final class AppLocales {
    /** The languages asked for in this process, or null when none were. */
    public static LanguageCodes requestedLocales;
    public static boolean localesSynced;

    private AppLocales() {}

    /** The system's LocaleManager (API 33), or null. */
    public static Object getLocaleManager() {
        // "locale" is the name under which Android registers its LocaleManager.
        return App.getInstance().getSystemService("locale");
    }

    /** Below API 33: applies the languages stored on the device, unless some were asked for. */
    public static void syncLocales(Context context) {
        if (requestedLocales == null && !localesSynced) {
            String tags = IoUtils.readStoredLocales(context);
            // An empty stored string skips the call, so the current languages stay as they are.
            if (!tags.isEmpty()) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tags));
            }
        }
        // Set even when nothing was applied, so later calls never read the stored languages again.
        localesSynced = true;
    }
}
