/*
 * Immutable; the timestamp is fixed at construction and read through the public field.
 */
package unnamed;

/**
 * A rendered frame: its presentation time in microseconds.
 */
public final class FrameInfo {
    public final long presentationTimeUs;

    public FrameInfo(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }
}
