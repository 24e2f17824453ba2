/*
 * Groups a list of cues under one start time and a duration in microseconds, so they end at
 * startTimeUs plus durationUs.
 */
package unnamed;

import java.util.List;

/**
 * Cues with the time they start at and how long they last, in microseconds.
 */
public final class TimedCues {
    public final long startTimeUs;
    public final long durationUs;
    public final List cues;

    public TimedCues(long startTimeUs, long durationUs, List cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
