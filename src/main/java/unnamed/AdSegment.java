/*
 * Stores the start, the end and the label exactly as given. Its keys are indexes 0 to 2 written in
 * base 36, which are the strings "0", "1" and "2".
 */
package unnamed;

/**
 * A labelled stretch of an ad, from its start to its end time.
 */
public final class AdSegment {
    public static final String KEY_START_TIME = Integer.toString(0, 36);
    public static final String KEY_END_TIME = Integer.toString(1, 36);
    public static final String KEY_LABEL = Integer.toString(2, 36);

    public final long startTime;
    public final long endTime;
    public final String label;

    public AdSegment(long startTime, long endTime, String label) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
    }
}
