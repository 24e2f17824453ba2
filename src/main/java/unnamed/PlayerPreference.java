/*
 * Lazily creates one shared instance and refreshes its flag from the app preferences on every
 * getInstance call.
 */
package unnamed;

import com.melrobex.tempus.App;

/**
 * Player preferences read when the player screen is set up.
 */
public final class PlayerPreference {
    private static PlayerPreference instance;
    public boolean useAlternatePlayer;

    private PlayerPreference() {}

    public static synchronized PlayerPreference getInstance() {
        if (instance == null) {
            instance = new PlayerPreference();
        }
        // Re-read each time, defaulting to false, so callers already holding the instance also see
        // the latest value.
        instance.useAlternatePlayer = App.getPreferences().getBoolean("use_alternate_player", false);
        return instance;
    }
}
