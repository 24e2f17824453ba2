/*
 * Reads one boolean setting; when the key was never written, it counts as false.
 */
package unnamed;

import com.melrobex.tempus.App;

/**
 * Reads the app's settings from the default shared preferences.
 */
public abstract class AppPreferences {
    /**
     * True while data-saving mode (data_saving_mode) is on; the metered-connection dialog then
     * leaves out its button that turns the mode on.
     */
    public static boolean shouldHideNeutralButton() {
        return App.getPreferences().getBoolean("data_saving_mode", false);
    }
}
