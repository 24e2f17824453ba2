package unnamed;

import androidx.preference.Preference;

/**
 * Preference change listener: onPreferenceChange returns whether the new value is stored.
 */
public interface PreferenceChangeHandler extends Preference.OnPreferenceChangeListener {
}
