/*
 * Immutable record of a playback event: realtimeMs, the timeline, the window index and the
 * optional media period.
 */
package unnamed;

/**
 * When and where a playback event happened: the timeline, the window and, if any, the media
 * period it belongs to.
 */
public final class EventTime {
    public final long realtimeMs;
    public final Timeline timeline;
    public final int windowIndex;
    public final MediaPeriodInfo mediaPeriodInfo;
    /** The same period as mediaPeriodInfo. */
    public final MediaPeriodInfo mediaPeriod;

    public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaPeriodInfo mediaPeriodInfo) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodInfo = mediaPeriodInfo;
        // Both fields refer to one object, so either can be read; a null mediaPeriodInfo leaves
        // both null.
        this.mediaPeriod = mediaPeriodInfo;
    }
}
