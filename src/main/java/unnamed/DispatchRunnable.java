package unnamed;

/**
 * Kind 0 submits the task, any other kind cancels it. Made with an event holder instead, it hands
 * the counters to the holder's listener.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final TaskDispatcher owner;
    public final PendingTask task;
    public MultiRoleHolder events;
    public LockHolder counters;

    public DispatchRunnable(TaskDispatcher dispatcher, PendingTask task, int i) {
        this.kind = i;
        this.owner = dispatcher;
        this.task = task;
    }

    public DispatchRunnable(MultiRoleHolder events, LockHolder counters, int i) {
        this((TaskDispatcher) null, null, i);
        this.events = events;
        this.counters = counters;
    }

    @Override
    public final void run() {
        if (events != null) {
            // Waits until no other thread holds the counters' lock, as the poster did.
            synchronized (counters) {
            }
            ((BrowseListener) events.secondary).onDisabled(counters);
            return;
        }
        int i = this.kind;
        TaskDispatcher dispatcher = this.owner;
        switch (i) {
            case 0:
                PendingTask pendingTask = this.task;
                // Waits until no other thread holds the task's lock.
                synchronized (pendingTask) {
                }
                TaskExecutor executor = (TaskExecutor) dispatcher.executor;
                String tag = PlayerUtils.TAG;
                executor.submit(pendingTask);
                return;
            default:
                PendingTask pendingTask2 = this.task;
                TaskExecutor executor2 = (TaskExecutor) dispatcher.executor;
                String tag2 = PlayerUtils.TAG;
                executor2.cancel(pendingTask2);
                return;
        }
    }
}
