/*
 * Contract for a pool of fixed-size MemoryChunks: allocate takes one, the release methods return
 * them, and getTotalBytes reports the bytes allocated.
 */
package unnamed;

/**
 * Hands out fixed-size memory chunks for media buffering and takes them back.
 */
public interface BufferAllocator {
    MemoryChunk allocate();

    void releaseAllocation(MemoryChunk allocation);

    /** Releases every chunk of the linked run starting at node. */
    void releaseAllocations(LinkedNode node);

    /** Frees pooled chunks that are no longer needed. */
    void trim();

    int getTotalBytes();
}
