/*
 * Mutable state linking a data stream to a timestamp mapper through a 64-byte bit buffer; position
 * starts at zero and every flag at false.
 */
package unnamed;

public final class StreamBufferState {
    public final DataStream source;
    public final TimestampMapper sink;
    public final BitArray buffer;
    public long position;
    public boolean isClosed;
    public boolean hasPending;
    public boolean isReading;

    public StreamBufferState(DataStream stream, TimestampMapper timestampMapper) {
        this.source = stream;
        this.sink = timestampMapper;
        this.buffer = new BitArray(64, new byte[64]);
    }
}
