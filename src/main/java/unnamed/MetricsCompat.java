/*
 * Sets Media3's player name and player version on a PlaybackMetrics builder, one field per method;
 * both return the same builder, so the calls can be chained.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

/**
 * Prepares a playback metrics builder: the player name and version are set.
 */
public final class MetricsCompat {
    private MetricsCompat() {}

    public static PlaybackMetrics.Builder wrap(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder configure(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.8.0");
    }
}
