/*
 * Keeps a controller's handler and listener together with a first-in, first-out queue of deferred
 * work. dispatchPending drains the queue in insertion order. release marks the host released and
 * empties the queue, so anything queued before release never runs.
 */
package unnamed;

import android.os.Handler;

/**
 * Hosts a media controller: the handler its callbacks run on, the listener that receives them and
 * the work queued until the controller is connected.
 */
public class ControllerHost {
    public final Handler handler;
    public final ControllerListener listener;
    /**
     * Plain ArrayDeque with no locking, so queueing and dispatching must stay on one thread.
     */
    public final java.util.ArrayDeque<Runnable> pending = new java.util.ArrayDeque<>();
    public boolean released;

    public ControllerHost(Handler handler, ControllerListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /** Runs the work queued so far, in order. */
    public void dispatchPending() {
        Runnable task;
        // Polls until the queue is empty, so a task queued by a running task also runs in this
        // same call.
        while ((task = pending.poll()) != null) {
            task.run();
        }
    }

    /** Releases the host; queued work is dropped. */
    public void release() {
        released = true;
        pending.clear();
    }

    /** Receives a controller's events. */
    public interface ControllerListener {
        void onCustomCommand(SessionCommand command);
    }
}
