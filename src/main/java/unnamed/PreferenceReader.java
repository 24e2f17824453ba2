/*
 * Static wrappers around the app's shared preferences plus small string and Glide helpers; every
 * read and write goes through prefs(), and writes use apply, so a value shows in memory at once
 * and reaches disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ObjectKey;
import com.melrobex.tempus.App;

/**
 * Setting reads and writes, plus the cover image request built from them.
 */
public final class PreferenceReader {
    private PreferenceReader() {}

    private static SharedPreferences prefs() {
        return App.getPreferences();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply returns at once and reports no failure.
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Same as putBoolean. */
    public static void t(String key, boolean value) {
        putBoolean(key, value);
    }

    /** The placeholder case of a cover type code: codes 1 to 8 map to themselves. */
    public static int typeOrdinal(int type) {
        return type;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** A cover request for url keyed by the cover art id, with the type's placeholder. */
    public static ImageRequest loadCover(Context context, String coverArtId, int type, RequestManager glide, String url) {
        // The same placeholder drawable is shown while loading and on failure; the ObjectKey
        // signature adds the cover art id to Glide's cache key, so one url with different ids is
        // cached apart, and a null id is replaced so ObjectKey gets a non-null key.
        return new ImageRequest(glide.load(url).placeholder(CoverArtHelper.placeholderFor(context, type))
                .error(CoverArtHelper.placeholderFor(context, type)).signature(new ObjectKey(coverArtId == null ? "" : coverArtId)));
    }

    /** A file name: the prefix, the stamp and the suffix joined. */
    public static String buildFileName(String prefix, String stamp, String suffix) {
        // For prefix "cover_", stamp "12" and suffix ".jpg" the result is cover_12.jpg.
        return prefix + stamp + suffix;
    }
}
