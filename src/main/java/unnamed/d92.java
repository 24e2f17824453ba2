/*
 * b is made once from LocaleListCompat.getEmptyLocaleList, while a parses its tags again on every
 * call through LocaleListCompat.forLanguageTags.
 */
package unnamed;

import androidx.core.os.LocaleListCompat;

/**
 * Locale lists for kh.k: b is the empty list, a builds one from BCP 47 tags.
 */
public final class d92 {
    public static final LocaleListCompat b = LocaleListCompat.getEmptyLocaleList();

    private d92() {}

    /** tags is a comma-separated list of BCP 47 language tags. */
    public static LocaleListCompat a(String tags) {
        return LocaleListCompat.forLanguageTags(tags);
    }
}
