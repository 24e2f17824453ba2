/*
 * Sets fields on a platform PlaybackMetrics.Builder. Frames dropped, DRM type, media duration and
 * playback type use the builder's own setters. The other counters go through putExtra, which
 * collects them in one Bundle per builder and hands that Bundle back to the builder each time.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fills an android.media.metrics.PlaybackMetrics.Builder (API 31). Counters the platform has no setter for go into the builder's metrics bundle, kept per builder.
 */
public final class PlaybackMetricsApi {
    /**
     * WeakHashMap lets a builder's bundle be dropped once the builder is no longer reachable; the
     * map is only touched inside the synchronized putExtra.
     */
    private static final Map<PlaybackMetrics.Builder, Bundle> bundles = new WeakHashMap<>();

    private static synchronized void putExtra(PlaybackMetrics.Builder builder, String key, long value) {
        // Reusing the builder's bundle keeps earlier counters, so setting rebufferCount and then
        // exceptionCount leaves both in it.
        Bundle bundle = bundles.computeIfAbsent(builder, b -> new Bundle());
        bundle.putLong(key, value);
        // The bundle is set again on every call so the builder always holds every counter put so
        // far.
        builder.setMetricsBundle(bundle);
    }

    public static void setExceptionCount(PlaybackMetrics.Builder builder, int count) {
        // The int count is widened to long, so every key in the bundle is read with getLong.
        putExtra(builder, "exceptionCount", count);
    }

    public static void setFramesDropped(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesDropped(count);
    }

    public static void setRebufferCount(PlaybackMetrics.Builder builder, int count) {
        putExtra(builder, "rebufferCount", count);
    }

    public static void setBufferingDuration(PlaybackMetrics.Builder builder, long durationMs) {
        putExtra(builder, "bufferingDurationMillis", durationMs);
    }

    public static void setDrmDuration(PlaybackMetrics.Builder builder, long durationMs) {
        putExtra(builder, "drmDurationMillis", durationMs);
    }

    public static void setHasDrm(PlaybackMetrics.Builder builder, int hasDrm) {
        // hasDrm is stored as a long flag in the bundle, not through a builder setter.
        putExtra(builder, "hasDrm", hasDrm);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMs) {
        builder.setMediaDurationMillis(durationMs);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
