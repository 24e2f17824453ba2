/*
 * Keeps one process-wide record of whether the first frame was drawn, and a per-view holder for
 * its drawn state and pending callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the app has drawn its first frame.
 */
public final class FirstDrawState {
    private static final FirstDrawState INSTANCE = new FirstDrawState();
    /**
     * Atomic, so compareAndSet can let exactly one caller claim the first draw.
     */
    public final AtomicBoolean firstDrawDone = new AtomicBoolean();

    private FirstDrawState() {}

    public static FirstDrawState getInstance() {
        return INSTANCE;
    }

    /** Whether a view has drawn, and the callbacks waiting for it. */
    public static final class ViewDrawState {
        public boolean drawn;
        public final ArrayList<Runnable> callbacks = new ArrayList<>();
    }
}
