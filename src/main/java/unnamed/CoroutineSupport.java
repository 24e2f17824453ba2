/*
 * Static helpers with no shared state: a link builder, a close that swallows IOException, a list
 * mapper and an activity launcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.melrobex.tempus.lan.LanPlaybackActivity;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Assorted helpers: asset links, quiet closing, list mapping and opening LAN playback.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {}

    /** The in-app link of an asset, such as subsonic-asset://song/ID; null without an id. */
    public static String buildAssetLink(String type, String id) {
        return id == null ? null : "subsonic-asset://" + type + "/" + id;
    }

    public static void closeQuietly(Object closeable) {
        // Null and objects that are not Closeable are ignored. Only IOException is swallowed;
        // other exceptions propagate.
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException ignored) {
                // Closing is best effort.
            }
        }
    }

    /** The items mapped through the function. */
    public static List transform(ValueFunction function, Iterable items) {
        // Returns a new list in iteration order; an empty iterable gives an empty list.
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(function.apply(item));
        }
        return result;
    }

    public static void openLanPlayback(Activity activity) {
        activity.startActivity(new Intent(activity, LanPlaybackActivity.class));
    }
}
