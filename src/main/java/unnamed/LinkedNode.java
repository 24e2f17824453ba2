/*
 * Both fields may be changed; ChunkPool.releaseAllocations walks next until it meets a null node
 * or a node without a value.
 */
package unnamed;

/**
 * A node of a singly linked run of memory chunks.
 */
public class LinkedNode {
    public MemoryChunk value;
    public LinkedNode next;

    public LinkedNode(MemoryChunk value, LinkedNode next) {
        this.value = value;
        this.next = next;
    }
}
