/*
 * Holds the first and last chunk of a queue, along with a chunk count, a byte total and an end
 * flag.
 */
package unnamed;

public final class ChunkQueue {
    public int count = 0;
    public Chunk first;
    public boolean isEnded;
    public Chunk last;
    public long totalBytes;
}
