package unnamed;

import android.net.Uri;

/**
 * Whether a server address is the configured local address (same host), for ping timeouts; and
 * whether the automatic address checks run: nextCheckTime is Long.MAX_VALUE while no server is
 * signed in to.
 */
public final class TimeoutConfig {
    /**
     * Marked volatile, so a write on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile long nextCheckTime;

    private TimeoutConfig() {}

    public static boolean matches(String serverUrl, String localUrl) {
        if (serverUrl == null || localUrl == null || localUrl.isEmpty()) {
            return false;
        }
        String serverHost = Uri.parse(serverUrl.trim()).getHost();
        return serverHost != null && serverHost.equalsIgnoreCase(Uri.parse(localUrl.trim()).getHost());
    }
}
