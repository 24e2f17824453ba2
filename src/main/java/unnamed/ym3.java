/*
 * Adapts androidx's preference change callback to g; a false result from g makes the preference
 * keep its old value.
 */
package unnamed;

import androidx.preference.Preference;

/**
 * Preference change listener under its short name: g decides whether the new value is stored.
 */
public interface ym3 extends Preference.OnPreferenceChangeListener {
    boolean g(Preference preference, Object newValue);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        return g(preference, newValue);
    }
}
