/*
 * Starts the process and builds the server client on demand. onCreate sets the static instance,
 * applies the saved theme and installs the crash screen. getSubsonicClient keeps one client in a
 * static field. createClient and getClient read the address, user name and password from the
 * default preferences, and ask the database whether the saved server_id signs in with low
 * security. onCreate must run before any of these, because getPreferences and
 * AppDatabase.getInstance both go through instance. setSetupDone clears the cached client so that
 * the next getSubsonicClient call builds a new one.
 */
package com.melrobex.tempus;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.preference.PreferenceManager;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.crash.CrashActivity;

import unnamed.ApiClient;
import unnamed.ClientConfig;
import unnamed.PlaybackController;
import unnamed.TimeoutConfig;

/**
 * The Application: holds the instance that the code reaches statically, the preferences and the
 * Subsonic client of the server signed in to. An uncaught exception opens the crash screen.
 */
public class App extends Application {
    public static App instance;
    public static ApiClient client;

    public static App getInstance() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    /** The client of the server in use, made anew when asked to or when there is none yet. */
    public static ApiClient getSubsonicClient(boolean renew) {
        // With renew false the same client comes back on every call, so a changed address or login
        // only takes effect after a call with renew true or after setSetupDone clears the field.
        if (client == null || renew) {
            client = createClient();
        }
        return client;
    }

    /** A client for the address in use (the local or the remote one) and the saved login. */
    public static ApiClient createClient() {
        SharedPreferences preferences = getPreferences();
        // in_use_server_address wins; without it the plain server address is used, and null when
        // neither is saved.
        return getClient(preferences.getString("in_use_server_address", preferences.getString("server", null)));
    }

    /** A client for the address given and the saved login, as the server checks use it. */
    public static ApiClient getClient(String address) {
        SharedPreferences preferences = getPreferences();
        ClientConfig config = new ClientConfig();
        config.address = address;
        config.username = preferences.getString("user", null);
        // The low-security flag comes from a database query made on the calling thread, for the
        // row whose id is the saved server_id.
        config.configure(preferences.getString("password", null), null, isLowSecurity(preferences.getString("server_id", null)), null);
        return new ApiClient(config);
    }

    /** Whether the saved server with this id signs in with its plain password ("low security"). */
    private static boolean isLowSecurity(String serverId) {
        try (Cursor cursor = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT low_security FROM server WHERE id = ?", new Object[] {serverId})) {
            // An id with no row, including an unknown id, gives false, and any non-zero column
            // value counts as true; the try block closes the cursor on both paths.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }

    /**
     * Marks the first setup as done: a server has been picked to sign in to. The client is made
     * anew for the server then signed in to.
     */
    public static void setSetupDone(boolean done) {
        getPreferences().edit().putBoolean("setup_done", done).apply();
        client = null;
        // done true sets TimeoutConfig.nextCheckTime to 0, and false sets it to Long.MAX_VALUE,
        // the latest time it can hold.
        TimeoutConfig.nextCheckTime = done ? 0L : Long.MAX_VALUE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first, because the theme and everything after it may reach preferences or
        // the database through instance.
        instance = this;
        PlaybackController.applyTheme(getPreferences().getString("theme", "default"));
        // The crash library is configured before install, so an uncaught exception opens
        // CrashActivity and its restart opens MainActivity.
        CaocConfig.Builder.create().errorActivity(CrashActivity.class).restartActivity(MainActivity.class).apply();
        CustomActivityOnCrash.install(this);
    }
}
