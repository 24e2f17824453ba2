/*
 * Static reads and writes of the server settings in the app's shared preferences, under fixed
 * keys. The setters use apply(), which writes in the background.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melrobex.tempus.App;

/**
 * The saved addresses of the server signed in to: the remote one ("server"), the local (LAN) one
 * and the one in use; the time of the last automatic switch between them, and whether the
 * server speaks OpenSubsonic.
 */
public final class ServerPreferences {
    /** How long after an automatic switch the start check may not switch again. */
    private static final long SWITCH_PAUSE = 15000L;

    private ServerPreferences() {}

    private static SharedPreferences prefs() {
        return App.getPreferences();
    }

    public static String getServerAddress() {
        // Null until an address has been saved under "server".
        return prefs().getString("server", null);
    }

    /** The address in use; the remote one until a switch is made. */
    public static String getInUseServerAddress() {
        // Falls back to getServerAddress, so this can be null as well.
        return prefs().getString("in_use_server_address", getServerAddress());
    }

    /** The local (LAN) address, the other one the server is reached at; null when none is set. */
    public static String getAlternateServerAddress() {
        return prefs().getString("local_address", null);
    }

    /** Records that the app switches the address in use now. */
    public static void switchServerAddress() {
        prefs().edit().putLong("server_switch", System.currentTimeMillis()).apply();
    }

    /** Whether the last automatic switch is long enough ago for another one. */
    public static boolean isSwitchable() {
        // Example: a switch recorded at time t gives false until t + 15000 ms has passed. With no
        // switch recorded, the default of 0 makes this true.
        return prefs().getLong("server_switch", 0L) + SWITCH_PAUSE < System.currentTimeMillis();
    }

    public static void setOpenSubsonic(boolean openSubsonic) {
        prefs().edit().putBoolean("open_subsonic", openSubsonic).apply();
    }
}
