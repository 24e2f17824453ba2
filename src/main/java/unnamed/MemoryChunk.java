/*
 * Pairs a shared byte array with the offset where this chunk starts; no length is stored.
 */
package unnamed;

/**
 * A slice of a byte array handed out by a {@link BufferAllocator}.
 */
public class MemoryChunk {
    public final byte[] data;
    public final int offset;

    public MemoryChunk(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
