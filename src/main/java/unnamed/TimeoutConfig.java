package unnamed;

import android.net.Uri;

/** Whether a server address is the configured local address (same host), for ping timeouts. */
public final class TimeoutConfig {
    private TimeoutConfig() {}

    public static boolean matches(String serverUrl, String localUrl) {
        if (serverUrl == null || localUrl == null || localUrl.isEmpty()) {
            return false;
        }
        String serverHost = Uri.parse(serverUrl.trim()).getHost();
        return serverHost != null && serverHost.equalsIgnoreCase(Uri.parse(localUrl.trim()).getHost());
    }
}
