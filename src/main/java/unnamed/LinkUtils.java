/*
 * parse reads an asset link into a FilterEntry, and title turns an entry into readable text by
 * joining its kind and value with a space.
 */
package unnamed;

import android.net.Uri;

/**
 * Helpers for in-app asset links, such as an album by its id, and the reading of one.
 */
public final class LinkUtils {
    private LinkUtils() {}

    /** A readable name of the link, "album ID" for example, used when its target has none. */
    public static String title(FilterEntry asset) {
        return asset.kind + " " + asset.value;
    }

    /** The item of an asset link, subsonic-asset://TYPE/ID (CoroutineSupport.buildAssetLink). */
    public static FilterEntry parse(Uri link) {
        String path = link.getPath();
        return FilterEntries.create(link.getHost(), path == null || path.isEmpty() ? "" : path.substring(1));
    }
}
