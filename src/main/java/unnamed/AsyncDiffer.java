/*
 * Holds a differ's state: the update callback, the highest scheduled generation, the latest list
 * and a read-only view of it. readOnlyList starts as the immutable empty list, so it is not null
 * before the first commit.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Diffs lists off the main thread and commits the newest one to an update callback; results of
 * lists that were superseded meanwhile are dropped.
 */
public final class AsyncDiffer {
    public final DiffCallback updateCallback;
    public int maxScheduledGeneration;
    public List list;
    public List readOnlyList = Collections.emptyList();

    public AsyncDiffer(DiffCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    /** Runs the commit callback, if any, once a list was committed. */
    public void onListCommitted(CommitCallback callback) {
        // A null callback is allowed and skipped.
        if (callback != null) {
            callback.onCommitted();
        }
    }
}
