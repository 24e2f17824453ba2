/*
 * Adapts androidx's click callback to i and always returns true, so the preference's default click
 * handling does not run.
 */
package unnamed;

import androidx.preference.Preference;

/**
 * Preference click listener under its short name: i handles the click, which is then consumed.
 */
public interface zm3 extends Preference.OnPreferenceClickListener {
    void i(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        i(preference);
        return true;
    }
}
