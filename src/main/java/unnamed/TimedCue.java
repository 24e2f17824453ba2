/*
 * Immutable pairing of one cue with the microsecond times at which it starts and stops showing,
 * stored as given.
 */
package unnamed;

/**
 * A subtitle cue with the time span, in microseconds, during which it shows.
 */
public final class TimedCue {
    public final SubtitleCue cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCue(SubtitleCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
