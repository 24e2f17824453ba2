package unnamed;

/**
 * A track sink that drops every sample written to it.
 */
public final class DiscardingTrackSink implements TrackSink {
}
