package unnamed;

/**
 * The analytics session that playback events are reported in.
 */
public final class PlaybackAnalytics {
}
