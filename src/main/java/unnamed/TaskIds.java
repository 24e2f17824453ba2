/*
 * Shared atomic counter, starting at 0, for handing out task ids across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Source of unique task ids.
 */
public final class TaskIds {
    public static final AtomicInteger nextId = new AtomicInteger();
}
