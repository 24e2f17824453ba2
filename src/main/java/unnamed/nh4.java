/*
 * Concatenates strings and reads boolean settings from the app's default shared preferences.
 */
package unnamed;

import androidx.preference.PreferenceManager;

import com.melrobex.tempus.App;

/**
 * Settings reads and string helpers.
 */
public final class nh4 {
    private nh4() {}

    public static String h(String first, String second, String third) {
        // Java concatenation renders a null argument as the text "null".
        return first + second + third;
    }

    /** The boolean setting, or defaultValue. */
    public static boolean u(String key, boolean defaultValue) {
        // A non-boolean value stored under the key makes getBoolean throw ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean(key, defaultValue);
    }
}
