/*
 * Wraps a LocaleListWrapper of the app's locales. The shared EMPTY instance wraps the platform's
 * empty LocaleList.
 */
package unnamed;

import android.os.LocaleList;

/**
 * The app's languages, as a list of locales.
 */
public final class LanguageCodes {
    public static final LanguageCodes EMPTY = new LanguageCodes(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleListWrapper impl;

    public LanguageCodes(LocaleListWrapper impl) {
        this.impl = impl;
    }
}
