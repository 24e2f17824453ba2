/*
 * Reads a media3 Player for the UI: the current item as a TrackItem, position, duration, repeat,
 * shuffle and playing state. It can also seek to a line of lyrics and release the player. The
 * static helpers share no state with an instance: two apply theme settings read from the app
 * preferences, two build or prepare Bundles, and pager composes a window of pages around the pager
 * state's current page through the given composer.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.Line;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A connected playback controller: reads the player's current item and state, and releases the
 * connection. Its static helpers build and prepare bundles, and compose the cover pager.
 */
public final class PlaybackController {
    public final Player player;
    /** The synced lyrics lines shown for the current item, which seekToLine seeks among. */
    public List<Line> lines = Collections.emptyList();

    public PlaybackController(Player player) {
        this.player = player;
    }

    /** Sets the app's night mode for a theme setting: "light", "dark", or else the system's. */
    public static void applyTheme(String theme) {
        // A null or unknown setting matches neither string, so it follows the system, e.g.
        // "system" gives MODE_NIGHT_FOLLOW_SYSTEM.
        AppCompatDelegate.setDefaultNightMode("light".equals(theme) ? AppCompatDelegate.MODE_NIGHT_NO
                : "dark".equals(theme) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Gives the activity (null once its fragment is detached) the wallpaper colours when the dynamic
     * accent is on, else the colours made from the accent colour chosen (color_accent HEX:#RRGGBB).
     */
    public static void onThemeChanged(Activity activity) {
        // accent is null when the setting was never saved.
        String accent = App.getPreferences().getString("color_accent", null);
        // The dynamic accent takes precedence: when it is on, any saved accent colour is ignored,
        // and a null activity gets nothing.
        if (activity != null && App.getPreferences().getBoolean("dynamic_color_accent", false)) {
            DynamicColors.applyToActivityIfAvailable(activity);
        } else if (activity != null && accent != null && accent.startsWith("HEX:")) {
            // substring(4) drops the "HEX:" prefix, so "HEX:#1E88E5" passes "#1E88E5" to
            // parseColor as the source colour.
            DynamicColors.applyToActivityIfAvailable(activity,
                    new DynamicColorsOptions.Builder().setContentBasedSource(Color.parseColor(accent.substring(4))).build());
        }
    }

    /** The item playing now, or null when nothing is loaded. */
    public TrackItem getCurrentItem() {
        MediaItem item = player.getCurrentMediaItem();
        if (item == null) {
            return null;
        }
        MediaMetadata metadata = item.mediaMetadata;
        // Using Bundle.EMPTY for missing extras makes the three getString reads below return null
        // instead of failing.
        Bundle extras = metadata.extras != null ? metadata.extras : Bundle.EMPTY;
        // The position and System.currentTimeMillis are sampled in the same call, so the item
        // records when its position was read.
        return new TrackItem(item.mediaId, player.getCurrentPosition(), text(metadata.title), text(metadata.albumTitle),
                text(metadata.artist), extras.getString("albumId"), extras.getString("coverArtId"), extras.getString("type"),
                System.currentTimeMillis());
    }

    static String text(CharSequence value) {
        // Keeps null as null instead of turning it into the string "null".
        return value != null ? value.toString() : null;
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public int getRepeatMode() {
        return player.getRepeatMode();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isShuffleModeEnabled() {
        return player.getShuffleModeEnabled();
    }

    /** Seeks to the start of the lyrics line numbered line, counting from 1. */
    public void seekToLine(int line) {
        player.seekTo(lines.get(line - 1).getStart());
    }

    public void release() {
        player.release();
    }

    /** A bundle holding each pair's value under its key. */
    public static Bundle bundleOf(KeyValue... pairs) {
        // The pair count is only a capacity hint; duplicate keys keep the last value.
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValue pair : pairs) {
            Object value = pair.value;
            // A null value is stored as a null String entry, so the key is still present in the
            // bundle.
            if (value == null) {
                bundle.putString(pair.key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(pair.key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(pair.key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(pair.key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(pair.key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(pair.key, (Double) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(pair.key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(pair.key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.key, (Serializable) value);
            } else {
                // Example: a plain Object value for key "x" throws with the class's canonical name
                // and the quoted key.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + pair.key + '"');
            }
        }
        return bundle;
    }

    /** Lets the bundle read the media session classes it may hold; a null bundle is left alone. */
    public static void prepareBundle(Bundle bundle) {
        if (bundle != null) {
            // Without this class loader, reading the compat session classes out of an unparcelled
            // bundle can fail with a ClassNotFoundException.
            bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
        }
    }

    /**
     * Composes a horizontal pager: the current page and beyondCount pages on each side, each in
     * its own group keyed by key.
     */
    public static void pager(SongPagerState state, PlaylistState modifier, ContentPadding contentPadding, Object pageSize, int beyondCount,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, DatabaseTask key,
            Object nestedScrollConnection, Object snapPosition, Object overscrollEffect, ComposableBlock pageContent, ComposeContext composer,
            int changed) {
        // The window is clamped to valid pages: pageCount 10, current 0 and beyondCount 2 give
        // pages 0 to 2, current 9 gives 7 to 9, and pageCount 0 gives last -1, so nothing is
        // composed.
        int pageCount = state.pageCount();
        int first = Math.max(0, state.currentPage() - beyondCount);
        int last = Math.min(pageCount - 1, state.currentPage() + beyondCount);
        // One scope over the pager state is shared by every page composed in this pass.
        PagerItemScope scope = new PagerItemScope(state);
        for (int page = first; page <= last; page++) {
            // Each page's group is keyed by the hash of key's result for that page, so a page
            // keeps its composed state when its key stays the same.
            composer.startReplaceGroup(key.invoke(Integer.valueOf(page)).hashCode());
            // Pages are always composed with changed flags of 0.
            pageContent.invoke(scope, Integer.valueOf(page), composer, Integer.valueOf(0));
            composer.endGroup(false);
        }
    }
}
