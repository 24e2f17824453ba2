/*
 * Stores one millisecond count in two final fields that always hold the same number.
 */
package unnamed;

/**
 * A duration in milliseconds; value is the same number under the name other callers read.
 */
public final class DurationValue {
    public final long duration;
    public final long value;

    public DurationValue(long duration) {
        this.duration = duration;
        this.value = duration;
    }
}
