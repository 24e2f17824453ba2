package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.melrobex.tempus.App;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * The device's network as the server switch sees it: the transport in use (1 Wi-Fi, 0 cellular,
 * -2 other or none) and the last change between Wi-Fi and cellular.
 */
public final class NetworkStatus {
    /** Hosts on a local network: private IPv4 ranges, localhost and .local names. */
    public static final Pattern PATTERN = Pattern.compile(
            "^(10\\.|192\\.168\\.|172\\.(1[6-9]|2\\d|3[01])\\.|127\\.|localhost$|.+\\.local$).*");
    /**
     * The AtomicReference lets any thread replace or read the latest change without locking.
     */
    public static final AtomicReference<TransportChange> lastTransportChange = new AtomicReference<>();

    private NetworkStatus() {}

    /** The transport of the active network: Wi-Fi wins over cellular. */
    public static int currentTransport() {
        ConnectivityManager manager =
                (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no capabilities for the active network both lead to -2
        // below.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return -2;
        }
        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular counts as Wi-Fi
        // (1).
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 0 : -2;
    }
}
