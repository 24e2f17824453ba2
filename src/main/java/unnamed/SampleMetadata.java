/*
 * An immutable value holding one sample's time, flags and size, all fixed at construction.
 */
package unnamed;

/**
 * Timing and flags of one sample.
 */
public final class SampleMetadata {
    public final long timeUs;
    public final int flags;
    public final int size;

    public SampleMetadata(long timeUs, int flags, int size) {
        this.timeUs = timeUs;
        this.flags = flags;
        this.size = size;
    }
}
