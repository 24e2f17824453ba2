/*
 * Wraps AudioAttributesCompat. fromPlatform maps null to null, so callers need no null check
 * before converting a platform AudioAttributes.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesCompat;

/**
 * The audio attributes of a remote session's playback.
 */
public final class AudioAttrs {
    public final AudioAttributesCompat compat;

    public AudioAttrs(AudioAttributesCompat compat) {
        this.compat = compat;
    }

    /** The attributes of the platform ones, or null for null. */
    public static AudioAttrs fromPlatform(AudioAttributes attributes) {
        return attributes == null ? null : new AudioAttrs(AudioAttributesCompat.wrap(attributes));
    }
}
