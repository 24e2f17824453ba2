package com.melrobex.tempus;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import unnamed.ApiClient;
import unnamed.ClientConfig;

/**
 * The Application: holds the instance that the code reaches statically, the preferences and the
 * Subsonic client of the server signed in to.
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
        if (client == null || renew) {
            client = createClient();
        }
        return client;
    }

    /** A client for the address in use (the local or the remote one) and the saved login. */
    public static ApiClient createClient() {
        SharedPreferences preferences = getPreferences();
        ClientConfig config = new ClientConfig();
        config.address = preferences.getString("in_use_server_address", preferences.getString("server", null));
        config.username = preferences.getString("user", null);
        config.configure(preferences.getString("password", null), null, false, null);
        return new ApiClient(config);
    }

    /** Marks the first setup as done: a server has been picked to sign in to. */
    public static void setSetupDone(boolean done) {
        getPreferences().edit().putBoolean("setup_done", done).apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
