/*
 * Declares one callback that takes an event's time and its data.
 */
package unnamed;

/**
 * Receives playback events for analytics: when each happened, and its payload.
 */
public interface PlaybackEventListener {
    void onEvent(EventTime time, EventData data);
}
