/*
 * dispatch queues each task and starts a worker on the base dispatcher only while fewer than
 * parallelism workers are running. A worker takes further tasks through nextTask until it gets
 * null. The queue lock guards both the queue and the running count.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Runs queued tasks on a base dispatcher, at most a fixed number of workers at a time.
 */
public final class ParallelismLimitedDispatcher extends TaskDispatcher {
    public final TaskDispatcher baseDispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public ParallelismLimitedDispatcher(TaskDispatcher baseDispatcher, int parallelism) {
        super(baseDispatcher.executor);
        this.baseDispatcher = baseDispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
            // With parallelism 2 and two workers running, a third task waits in the queue for one
            // of them.
            if (running >= parallelism) {
                return;
            }
            running++;
            // Takes the queue head instead of block, so tasks start in arrival order.
            block = queue.poll();
        }
        baseDispatcher.dispatch(this, new TaskRunnable(15, block, this));
    }

    /** The next queued task, or null when the queue is empty and this worker ends. */
    public Runnable nextTask() {
        synchronized (queue) {
            Runnable next = queue.poll();
            if (next == null) {
                // The count drops under the same lock as dispatch's check, so a task added at the
                // same moment is either taken by this worker or starts a new one.
                running--;
            }
            return next;
        }
    }
}
