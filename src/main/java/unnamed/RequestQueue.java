/*
 * Queues work items and sends at most one per dispatchNext call to that item's handler as message
 * 1.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public static final AtomicInteger maxConcurrent = new AtomicInteger(5);
    public final ArrayDeque pending = new ArrayDeque();
    public int activeCount;
    public HandlerThread thread;

    public final void dispatchNext() {
        ArrayDeque pending = this.pending;
        // The gate subtracts the queue size from activeCount: with 7 active and 3 pending, 7 - 3 =
        // 4, which is below 5, so one item is sent.
        if (!pending.isEmpty() && this.activeCount - pending.size() < maxConcurrent.get()) {
            WorkItem call = (WorkItem)pending.removeFirst();
            call.handler.obtainMessage(1, call.payload).sendToTarget();
        }
    }
}
