/*
 * Immutable live playback targets, copied from a LiveSettingsBuilder or read back from a Bundle
 * under short keys; a value left at the builder's unset marker stays unset.
 */
package unnamed;

import android.os.Bundle;

/**
 * Live playback targets of a media item: the offset from the live edge and the speed range used to
 * hold it.
 */
public final class LiveSettings {
    /**
     * The keys are the numbers 0 to 4 written in base 36, so they read "0" to "4".
     */
    public static final String KEY_TARGET_OFFSET_MS = Integer.toString(0, 36);
    public static final String KEY_MIN_OFFSET_MS = Integer.toString(1, 36);
    public static final String KEY_MAX_OFFSET_MS = Integer.toString(2, 36);
    public static final String KEY_MIN_PLAYBACK_SPEED = Integer.toString(3, 36);
    public static final String KEY_MAX_PLAYBACK_SPEED = Integer.toString(4, 36);

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    /**
     * Copies the builder's fields, so later changes to the builder don't reach this object.
     */
    public LiveSettings(LiveSettingsBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minOffsetMs = builder.minOffsetMs;
        this.maxOffsetMs = builder.maxOffsetMs;
        this.minPlaybackSpeed = builder.minPlaybackSpeed;
        this.maxPlaybackSpeed = builder.maxPlaybackSpeed;
    }

    /** Missing keys read as unset. */
    public static LiveSettings fromBundle(Bundle bundle) {
        LiveSettingsBuilder builder = new LiveSettingsBuilder();
        // Each read falls back to the builder's own default, so a missing key keeps its unset
        // marker: a bundle holding only "3" with 0.9f gives a minPlaybackSpeed of 0.9 and leaves
        // the other four unset.
        builder.targetOffsetMs = bundle.getLong(KEY_TARGET_OFFSET_MS, builder.targetOffsetMs);
        builder.minOffsetMs = bundle.getLong(KEY_MIN_OFFSET_MS, builder.minOffsetMs);
        builder.maxOffsetMs = bundle.getLong(KEY_MAX_OFFSET_MS, builder.maxOffsetMs);
        builder.minPlaybackSpeed = bundle.getFloat(KEY_MIN_PLAYBACK_SPEED, builder.minPlaybackSpeed);
        builder.maxPlaybackSpeed = bundle.getFloat(KEY_MAX_PLAYBACK_SPEED, builder.maxPlaybackSpeed);
        return new LiveSettings(builder);
    }
}
