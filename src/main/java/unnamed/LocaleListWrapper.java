/*
 * Holds one android.os.LocaleList in a final field, as passed.
 */
package unnamed;

import android.os.LocaleList;

/**
 * A platform locale list.
 */
public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }
}
