/*
 * A thin wrapper over LocaleList.forLanguageTags; for example "en-US,fr" yields two locales.
 */
package unnamed;

import android.os.LocaleList;

/**
 * Locale lists from comma-separated language tags.
 */
public final class LocaleTags {
    private LocaleTags() {}

    public static LocaleList fromTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
