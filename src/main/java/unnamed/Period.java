/*
 * Mutable period fields with one lookup. adGroupTimesUs starts empty, so every ad group index is
 * out of range until it is set.
 */
package unnamed;

/**
 * A period of a timeline: which window it belongs to, its duration, its offset in that window and its ad groups (times in microseconds).
 */
public final class Period {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public long positionInWindow;
    public long[] adGroupTimesUs = new long[0];

    /** The start time of an ad group, or Long.MIN_VALUE (C.TIME_UNSET) when out of range. */
    public long getAdGroupTime(int adGroupIndex) {
        // Both bounds are checked, so a negative index returns the unset value instead of
        // throwing.
        return adGroupIndex >= 0 && adGroupIndex < this.adGroupTimesUs.length ? this.adGroupTimesUs[adGroupIndex] : -9223372036854775807L;
    }
}
