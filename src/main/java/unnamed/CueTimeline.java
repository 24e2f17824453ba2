/*
 * Read-only view of subtitle cue changes, queried by event index or by time in microseconds.
 */
package unnamed;

import java.util.List;

/**
 * A subtitle track as a timeline of cue changes: the event times, the index of the first event at
 * or after a time (ensureNonNegative), and the cues shown at a time.
 */
public interface CueTimeline {
    int ensureNonNegative(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List getCues(long timeUs);
}
