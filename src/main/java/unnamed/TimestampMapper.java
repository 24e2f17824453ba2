/*
 * Converts each 90 kHz timestamp to microseconds and adds one offset, fixed by the first call.
 */
package unnamed;

/**
 * Maps 90 kHz MPEG timestamps to microseconds on the output timeline, starting at
 * firstSampleTimestampUs; the first mapped timestamp sets the offset.
 */
public final class TimestampMapper {
    public final long firstSampleTimestampUs;
    public long offsetUs = -9223372036854775807L;

    public TimestampMapper(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The output time in µs of a 90 kHz timestamp. */
    public long map(long pts90kHz) {
        long timeUs = pts90kHz * 1000000L / 90000L;
        // The sentinel, one above Long.MIN_VALUE, means no offset has been fixed yet. With
        // firstSampleTimestampUs 0, a first pts of 180000 is 2000000 µs, so the offset becomes
        // -2000000 and a later 270000 maps to 1000000.
        if (offsetUs == -9223372036854775807L) {
            offsetUs = firstSampleTimestampUs - timeUs;
        }
        return timeUs + offsetUs;
    }
}
