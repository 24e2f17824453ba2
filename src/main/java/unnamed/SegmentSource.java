/*
 * findSegment yields an index for getTimestamp, which is valid from 0 to getTimestampCount() - 1.
 * buildSpans returns a raw List of cues.
 */
package unnamed;

import java.util.List;

/**
 * Timed subtitle content: sorted event times, and the cues shown at a given time.
 */
public interface SegmentSource {
    /** Index of the first event time at or after mediaTime, or -1 when there is none. */
    int findSegment(long mediaTime);

    long getTimestamp(int index);

    int getTimestampCount();

    List buildSpans(long timeUs);
}
