/*
 * Keeps one pool of 65536-byte chunks shared by all players, plus a map from each PlayerKey to
 * that player's PlayerLoadState. The pool's methods lock on the pool, so players on different
 * threads take turns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Buffering control shared by several players: one chunk pool and the loading state of each
 * player.
 */
public final class LoadController {
    public final ChunkPool allocator = new ChunkPool(65536);
    public final HashMap<PlayerKey, PlayerLoadState> playerStates = new HashMap<>();

    /**
     * Pools chunks of one size; released chunks are reused before new ones are made.
     */
    public static final class ChunkPool implements BufferAllocator {
        public final int chunkLength;
        /**
         * Counts the bytes of chunks handed out and not yet released, not of pooled ones.
         */
        public int totalBytesAllocated;
        public final ArrayList<MemoryChunk> available = new ArrayList<>();

        public ChunkPool(int chunkLength) {
            this.chunkLength = chunkLength;
        }

        @Override
        public synchronized MemoryChunk allocate() {
            // Two allocations give 131072, and releasing one brings it back to 65536; a released
            // chunk is handed out again before a new array is made, the last released first.
            totalBytesAllocated += chunkLength;
            if (!available.isEmpty()) {
                return available.remove(available.size() - 1);
            }
            return new MemoryChunk(new byte[chunkLength], 0);
        }

        @Override
        public synchronized void releaseAllocation(MemoryChunk allocation) {
            available.add(allocation);
            totalBytesAllocated -= chunkLength;
        }

        @Override
        public synchronized void releaseAllocations(LinkedNode node) {
            // Stops at the first null node or node without a value, so only the chunks before such
            // a node are released.
            for (; node != null && node.value != null; node = node.next) {
                releaseAllocation(node.value);
            }
        }

        @Override
        public synchronized void trim() {
            // Drops the pooled chunks so they can be collected; totalBytesAllocated is unchanged,
            // since it never counted them.
            available.clear();
        }

        @Override
        public synchronized int getTotalBytes() {
            return totalBytesAllocated;
        }
    }
}
