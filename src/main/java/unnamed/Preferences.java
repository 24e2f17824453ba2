/*
 * Static getters and setters over the app's shared preferences, read afresh on each call; setters
 * use apply, so the next read sees the value at once. Some numbers are kept as text and parsed on
 * read, others as ints, so each key must be written the way its getter reads it.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melrobex.tempus.App;

/**
 * Typed access to the app settings kept in the default shared preferences.
 */
public final class Preferences {
    private Preferences() {}

    private static SharedPreferences prefs() {
        return App.getPreferences();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    /** The music folder that browsing is limited to, or null for all. */
    public static String getMusicFolderId() {
        return prefs().getString("music_folder_id", null);
    }

    /** Limits browsing to the music folder; null for all. */
    public static void setMusicFolderId(String id) {
        // putString with null removes the key, so getMusicFolderId then returns its null default.
        prefs().edit().putString("music_folder_id", id).apply();
    }

    /** A user-picked download directory, or null for the app's own storage. */
    public static String getCustomDownloadLocation() {
        return prefs().getString("custom_download_location", null);
    }

    public static void setCustomDownloadLocation(String uri) {
        prefs().edit().putString("custom_download_location", uri).apply();
    }

    /** 0 internal storage, 1 external; kept as text, as the settings' list of storages keeps it. */
    public static int getDownloadStorage() {
        // Stored "1" gives 1; text that is not a number makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(prefs().getString("download_storage", "0"));
    }

    public static void setDownloadStorage(int storage) {
        // String.valueOf(1) stores "1", which getDownloadStorage parses back to 1.
        prefs().edit().putString("download_storage", String.valueOf(storage)).apply();
    }

    /** Streaming cache size in megabytes. */
    public static long getStreamingCacheSize() {
        // With the key absent, the default "256" parses to 256; no setter here writes this key.
        return Long.parseLong(prefs().getString("streaming_cache_size", "256"));
    }

    /** 0 internal storage, 1 external. */
    public static int getStreamingCacheStorage() {
        // Read with getInt, so the key must hold an int, as setStreamingCacheStorage writes it.
        return prefs().getInt("streaming_cache_storage", 0);
    }

    public static void setStreamingCacheStorage(int storage) {
        prefs().edit().putInt("streaming_cache_storage", storage).apply();
    }
}
