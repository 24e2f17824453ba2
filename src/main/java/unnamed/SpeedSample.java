/*
 * An immutable pair of values, set once in the constructor and read through its public final
 * fields.
 */
package unnamed;

/**
 * A point of a stream's read speed window: the read time so far (ms) and the bytes read by then.
 */
public final class SpeedSample {
    public final long timeMs;
    public final long bytesRead;

    public SpeedSample(long timeMs, long bytesRead) {
        this.timeMs = timeMs;
        this.bytesRead = bytesRead;
    }
}
