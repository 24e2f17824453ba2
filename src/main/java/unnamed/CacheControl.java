/*
 * Answers whether the device is online by asking ConnectivityManager through the app instance;
 * isEnabled only forwards to b. maxAgeSeconds is an instance field that neither static method
 * reads.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melrobex.tempus.App;

/**
 * The app's HTTP cache setting: {@code maxAgeSeconds} is how stale, in seconds, a cached response may be when
 * the device is offline; b() tells whether a network is connected.
 */
public final class CacheControl {
    public int maxAgeSeconds;

    /** Whether the device is online, so a network answer can be waited for: b(). */
    public static boolean isEnabled() {
        return b();
    }

    /** Whether the active network is connected, as ConnectivityManager reports it. */
    public static boolean b() {
        ConnectivityManager manager =
                (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline, so the result is false
        // rather than an error.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
