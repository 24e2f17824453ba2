/*
 * Immutable pair: the start time in microseconds, and whether cues earlier than that start are
 * still output.
 */
package unnamed;

/**
 * Where cue output starts (Long.MIN_VALUE + 1 for the beginning) and whether the cues before
 * the start are output afterwards.
 */
public final class CueOutputOptions {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public CueOutputOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
