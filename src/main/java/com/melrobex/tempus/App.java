package com.melrobex.tempus;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The Application: holds the instance that the code reaches statically, and the preferences.
 */
public class App extends Application {
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
