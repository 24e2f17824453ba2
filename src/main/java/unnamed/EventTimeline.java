/*
 * Event times are indexed from 0 to getEventCount()-1 in sorted order. getNextEventIndex gives a
 * start index, getEventTime reads from there, and getCues gives what shows at a time.
 */
package unnamed;

import java.util.List;

/**
 * Subtitle cues over time: a sorted list of event times and the cues showing at a time.
 */
public interface EventTimeline {
    /** Index of the first event at or after timeUs, or -1 when there is none. */
    int getNextEventIndex(long timeUs);

    long getEventTime(int index);

    int getEventCount();

    List getCues(long timeUs);
}
