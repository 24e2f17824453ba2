/*
 * A caller can walk the sorted events by index, from getNextEventTimeIndex up to getEventTimeCount
 * minus one, and ask getCues at each event time.
 */
package unnamed;

import java.util.List;

/**
 * Subtitle cues that change at a sorted list of event times (in microseconds).
 */
public interface TimedSubtitle {
    /** Index of the first event after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /** The cues shown at timeUs. */
    List getCues(long timeUs);
}
