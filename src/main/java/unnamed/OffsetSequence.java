/*
 * Reports a duration equal to the wrapped spec's plus the offset and passes isInfinite through;
 * two instances are equal when both the offset and the wrapped spec are equal.
 */
package unnamed;

/**
 * Delays another spec by a fixed offset: before the offset has elapsed the
 * initial value and velocity are held, afterwards the wrapped spec runs with
 * the offset subtracted.
 */
public final class OffsetSequence implements TimedSpec {
    public final TimedSpec source;
    public final long offset;

    public OffsetSequence(TimedSpec source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final boolean isInfinite() {
        return this.source.isInfinite();
    }

    @Override
    public final long getDuration(ValueVector previousChunk, ValueVector chunk, ValueVector chunkMediaTimeQueue) {
        // With a source duration of 300 and an offset of 100, the result is 400.
        return this.source.getDuration(previousChunk, chunk, chunkMediaTimeQueue) + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OffsetSequence)) {
            return false;
        }
        OffsetSequence other2 = (OffsetSequence) other;
        return other2.offset == this.offset && ObjectUtils.areEqual(other2.source, this.source);
    }

    @Override
    public final int hashCode() {
        // Combines the wrapped spec's hash times 31 with the offset's hash, consistent with
        // equals.
        return Long.hashCode(this.offset) + (this.source.hashCode() * 31);
    }

    @Override
    public final ValueVector getVelocityAt(long presentationTimeUs, ValueVector chunk, ValueVector firstAvailableIndexHint, ValueVector lastAvailableIndexHint) {
        long j = this.offset;
        // Before the offset, the fourth argument is returned unchanged; from then on the source is
        // queried at the shifted time, so an offset of 100 and a time of 250 query it at 150.
        return presentationTimeUs < j ? lastAvailableIndexHint : this.source.getVelocityAt(presentationTimeUs - j, chunk, firstAvailableIndexHint, lastAvailableIndexHint);
    }

    @Override
    public final ValueVector getValueAt(long i, ValueVector availableIndexBase, ValueVector lastAvailableIndex, ValueVector elapsedRealtimeMs) {
        long j = this.offset;
        // Same split as getVelocityAt, but the held value is the second argument.
        return i < j ? availableIndexBase : this.source.getValueAt(i - j, availableIndexBase, lastAvailableIndex, elapsedRealtimeMs);
    }
}
