/*
 * Holds a track source with fixed start and end bounds; position is the only field that can change
 * after construction.
 */
package unnamed;

public final class TrackRange {
    public long position;
    public final TrackSource source;
    public final long start;
    public final long end;

    public TrackRange(TrackSource trackSource, long start, long end) {
        this.source = trackSource;
        this.start = start;
        this.end = end;
    }
}
