/*
 * Hands out fixed-size byte buffers wrapped in g9. Buffers that were released sit on a stack in
 * availableArray and are reused before any new one is allocated, and cached buffers beyond what
 * targetBufferSize calls for are dropped. f takes a buffer, b and e give buffers back and wake
 * waiting threads, and g trims the cache. Every method that changes state synchronizes on the
 * pool, so allocatedCount, availableCount and the array always change together.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Pool of fixed-size byte buffers that keeps released buffers for reuse and
 * drops the surplus once the target size shrinks.
 */
public final class BufferPool implements h9 {
    public final int individualLength = 65536;
    public final boolean trimEnabled = true;
    public int targetBufferSize;
    /**
     * Counts buffers handed out by f and not yet given back through b or e.
     */
    public int allocatedCount;
    /**
     * Holds the number of filled slots at the front of availableArray; the top of the stack is at
     * availableCount - 1.
     */
    public int availableCount;
    public g9[] availableArray = new g9[100];

    public final synchronized void setTargetBufferSize(int targetBufferSize) {
        // Only a smaller target triggers a trim, because raising the target leaves nothing to
        // drop.
        boolean trimOnReset = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (trimOnReset) {
            g();
        }
    }

    @Override
    public final synchronized void b(kw allocationNode) {
        kw currentNode = allocationNode;
        while (currentNode != null) {
            // Each node visited must carry a g9 in n, or requireNonNull throws; the check before
            // moving on keeps later nodes valid, but the first node is not checked.
            availableArray[availableCount++] = Objects.requireNonNull((g9) currentNode.n);
            allocatedCount--;
            // Walk on only while the next node still holds a buffer
            kw nextNode = (kw) currentNode.o;
            if (nextNode != null && nextNode.n != null) {
                currentNode = nextNode;
            } else {
                currentNode = null;
            }
        }

        notifyAll();
    }

    @Override
    public final synchronized void e(g9 allocation) {
        availableArray[availableCount++] = allocation;
        allocatedCount--;
        notifyAll();
    }

    @Override
    public final synchronized g9 f() {
        g9 allocation;
        allocatedCount++;
        if (availableCount > 0) {
            // The popped slot is set to null so the stack keeps no stale reference to a buffer
            // that is now in use.
            allocation = Objects.requireNonNull(availableArray[--availableCount]);
            availableArray[availableCount] = null;
        } else {
            allocation = new g9(0, new byte[individualLength]);
            int nextSize = allocatedCount;
            g9[] allocationArray = this.availableArray;
            // Every buffer handed out can come back onto the stack, so the array doubles once
            // allocatedCount exceeds its length; for example, the 101st live buffer grows it from
            // 100 to 200 slots.
            if (nextSize > allocationArray.length) {
                this.availableArray = Arrays.copyOf(allocationArray, allocationArray.length * 2);
            }
        }
        return allocation;
    }

    @Override
    public final synchronized void g() {
        // The number of buffers to keep comes from w35.g over targetBufferSize and
        // individualLength, minus those still handed out, and is floored at zero. If that gives 4
        // with 1 allocated, 3 are kept; with 5 available, slots 3 and 4 are cleared.
        int targetBufferBlockCount = Math.max(0, w35.g(targetBufferSize, individualLength) - allocatedCount);
        if (targetBufferBlockCount >= availableCount) {
            return;
        }
        Arrays.fill(availableArray, targetBufferBlockCount, availableCount, null);
        availableCount = targetBufferBlockCount;
    }

    @Override
    public final int h() {
        return individualLength;
    }
}
