/*
 * Creates a new, empty PlaybackMetrics builder on every call; the player fields are left unset.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

/**
 * Makes playback metrics builders.
 */
public final class MetricsFactory {
    private MetricsFactory() {}

    public static PlaybackMetrics.Builder create() {
        return new PlaybackMetrics.Builder();
    }
}
