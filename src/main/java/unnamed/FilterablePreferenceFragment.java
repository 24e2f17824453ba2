/*
 * Loads the global settings into this screen and lets the host SettingsFragment wire them up.
 * applyFilter walks the preference tree from the screen down, hiding entries that do not match and
 * hiding any group whose children are all hidden.
 */
package unnamed;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.fragment.SettingsFragment;

import java.util.Locale;

/**
 * A settings screen that can be searched: applyFilter shows only the preferences whose title or
 * summary contains filterQuery (ignoring case), and the groups that still hold one; an empty query
 * shows everything. It lists the settings of xml/global_preferences, which the settings screen
 * holding it binds.
 */
public class FilterablePreferenceFragment extends PreferenceFragmentCompat {
    public String filterQuery = "";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The host must be a SettingsFragment, or the cast that follows throws.
        setPreferencesFromResource(R.xml.global_preferences, rootKey);
        ((SettingsFragment) getParentFragment()).bindPreferences(getPreferenceScreen());
    }

    public void applyFilter() {
        // The screen is null until onCreatePreferences has run, and the filter is skipped then.
        if (getPreferenceScreen() != null) {
            // Lowercased once with Locale.ROOT, so the comparison does not follow the device
            // language's case rules.
            filter(getPreferenceScreen(), filterQuery.toLowerCase(Locale.ROOT));
        }
    }

    private static boolean filter(PreferenceGroup group, String query) {
        boolean anyVisible = false;
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            // A group is visible when any of its children is, and its own title is not matched. A
            // group with no children is hidden even for an empty query.
            boolean visible = preference instanceof PreferenceGroup
                    ? filter((PreferenceGroup) preference, query)
                    : matches(preference.getTitle(), query) || matches(preference.getSummary(), query);
            preference.setVisible(visible);
            // The loop continues after a match so that every child's visibility is set.
            anyVisible |= visible;
        }
        return anyVisible;
    }

    private static boolean matches(CharSequence text, String query) {
        // Both sides are lowercased with Locale.ROOT: e.g. the query "wi" matches the title "Wi-Fi
        // only". A null title or summary matches only the empty query.
        return query.isEmpty() || (text != null && text.toString().toLowerCase(Locale.ROOT).contains(query));
    }
}
