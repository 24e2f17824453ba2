/*
 * Reads and writes the playback speed settings in the app's shared preferences, under the keys
 * persist_playback_speed, playback_speed and playback_speed_level.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melrobex.tempus.App;

/**
 * The stored playback speed settings: whether the chosen speed is kept in the preferences, and
 * the speed kept.
 */
public final class SpeedPreferences {
    public final boolean enabled;
    public final float speed;

    public SpeedPreferences(boolean enabled, float speed) {
        this.enabled = enabled;
        this.speed = speed;
    }

    public static SpeedPreferences current() {
        SharedPreferences preferences = App.getPreferences();
        // Missing keys fall back to not persisting and normal speed 1.0.
        return new SpeedPreferences(preferences.getBoolean("persist_playback_speed", false), preferences.getFloat("playback_speed", 1.0f));
    }

    /** Stores the speed together with the index of its preset. */
    public static void apply(float speed, int level) {
        // apply() writes to disk in the background, but SharedPreferences updates its in-memory
        // copy at once, so a current() call right after sees the new speed.
        App.getPreferences().edit().putFloat("playback_speed", speed).putInt("playback_speed_level", level).apply();
    }
}
