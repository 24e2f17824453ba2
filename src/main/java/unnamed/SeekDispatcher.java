/*
 * A single-method callback: callers pass a sample's position together with the buffer that holds
 * it.
 */
package unnamed;

/**
 * Hands the SEI messages of a sample, read at a position, on to caption outputs.
 */
public interface SeekDispatcher {
    void dispatchSeek(long positionUs, ByteBuffer2 buffer);
}
