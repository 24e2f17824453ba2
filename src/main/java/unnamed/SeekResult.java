/*
 * An immutable record of one timestamp search. Callers branch on type, then read timeUs and offset
 * for the position nearest the target.
 */
package unnamed;

/**
 * Outcome of a timestamp search: type 0 found the position, -1 the target lies before the window,
 * -2 after it, -3 nothing found; timeUs and offset locate the nearest timestamp.
 */
public final class SeekResult {
    /**
     * One shared instance covers the nothing-found case, and its offset is -1.
     */
    public static final SeekResult RESULT_NO_SEEK = new SeekResult(-3, -9223372036854775807L, -1L);
    public final int type;
    public final long timeUs;
    public final long offset;

    public SeekResult(int type, long timeUs, long offset) {
        this.type = type;
        this.timeUs = timeUs;
        this.offset = offset;
    }
}
