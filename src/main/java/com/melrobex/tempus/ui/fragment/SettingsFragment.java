package com.melrobex.tempus.ui.fragment;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.HashSet;

import unnamed.BackgroundTask;
import unnamed.ShortcutManager;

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

    /**
     * The pinned shortcuts' preference: its summary names them (BackgroundTask kind 7), and a click
     * lets the user unpin some, then names those left.
     */
    public void bindShortcutsPreference(Preference preference) {
        new BackgroundTask(7, this, preference).run();
        preference.setOnPreferenceClickListener(clicked -> {
            ShortcutManager.manage(activity, () -> new BackgroundTask(7, this, preference).run());
            return true;
        });
    }
}
