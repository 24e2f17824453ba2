package com.melrobex.tempus.ui.fragment;

import androidx.preference.PreferenceFragmentCompat;

import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.HashSet;

/**
 * Base of the settings screen; {@code toggledKeys} are the expanded preference categories.
 */
public abstract class SettingsFragment extends PreferenceFragmentCompat {
    public MainActivity activity;
    public final HashSet<String> toggledKeys = new HashSet<>();

    /**
     * Rebuilds the preference list for the current expanded categories.
     */
    public void refreshPreferences() {
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
