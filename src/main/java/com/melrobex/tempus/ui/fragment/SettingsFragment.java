/*
 * Hosts the settings list in a child fragment inside settings_container and gives subclasses the
 * hooks to bind it. refreshPreferences swaps in a new FilterablePreferenceFragment synchronously.
 * findPreference reads from whichever list is current, and bindPreferences is left to subclasses.
 * onViewCreated builds the list only when the child fragment manager holds none, so a restored
 * list is kept.
 */
package com.melrobex.tempus.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.HashSet;

import unnamed.BackgroundTask;
import unnamed.CallbackHolder;
import unnamed.ClickDispatcher;
import unnamed.FilterablePreferenceFragment;
import unnamed.ShortcutManager;

/**
 * Base of the settings screen: a toolbar whose arrow leaves it, a search field that filters the
 * settings, and the settings of xml/global_preferences in settings_container. {@code toggledKeys}
 * are the expanded preference categories. While it shows, the navigation bar and the player sheet
 * are hidden.
 */
public abstract class SettingsFragment extends Fragment {
    public MainActivity activity;
    public final HashSet<String> toggledKeys = new HashSet<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is MainActivity, whose methods
        // onViewCreated and onDestroyView call.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((Toolbar) view.findViewById(R.id.settings_toolbar)).setNavigationOnClickListener(new ClickDispatcher(11, this));
        ((SearchView) view.findViewById(R.id.settings_search)).setOnQueryTextListener(new CallbackHolder(0, this));
        // When the view is recreated with a list still in the container, that list is kept; a new
        // one is made only when the container is empty.
        if (getChildFragmentManager().findFragmentById(R.id.settings_container) == null) {
            refreshPreferences();
        }
        activity.S.w(false);
        activity.N(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.P();
    }

    /**
     * Rebuilds the preference list for the current expanded categories.
     */
    public void refreshPreferences() {
        // commitNow applies the swap at once, so findPreference called right after this already
        // sees the new list. Each call builds a fresh fragment, so all settings are read in again.
        getChildFragmentManager().beginTransaction().replace(R.id.settings_container, new FilterablePreferenceFragment()).commitNow();
    }

    /** The setting with this key in the list shown, or null. */
    public <T extends Preference> T findPreference(CharSequence key) {
        PreferenceFragmentCompat list = (PreferenceFragmentCompat) getChildFragmentManager().findFragmentById(R.id.settings_container);
        // Null when the container holds no list yet, such as before the first refresh.
        return list == null ? null : list.findPreference(key);
    }

    /** Gives the settings just read from the XML their actions, and folds the collapsed categories. */
    public abstract void bindPreferences(PreferenceGroup screen);

    /**
     * The pinned shortcuts' preference: its summary names them (BackgroundTask kind 7), and a click
     * lets the user unpin some, then names those left.
     */
    public void bindShortcutsPreference(Preference preference) {
        // Runs on the calling thread, once now to set the summary and again after the user has
        // managed the shortcuts, so the summary follows the change.
        new BackgroundTask(7, this, preference).run();
        preference.setOnPreferenceClickListener(clicked -> {
            ShortcutManager.manage(activity, () -> new BackgroundTask(7, this, preference).run());
            // Returning true marks the click as handled.
            return true;
        });
    }
}
