/*
 * Immutable bundle of a differ, the list that was diffed, the submission number it was computed
 * for and the callback; it holds the values and does no work itself.
 */
package unnamed;

import java.util.List;

/**
 * Commits a computed diff to its differ, unless a newer list was submitted.
 */
public final class DiffCommitTask {
    public final AsyncDiffer differ;
    public final List newList;
    public final int generation;
    public final CommitCallback commitCallback;

    public DiffCommitTask(AsyncDiffer differ, List newList, int generation, CommitCallback commitCallback) {
        this.differ = differ;
        this.newList = newList;
        this.generation = generation;
        this.commitCallback = commitCallback;
    }
}
