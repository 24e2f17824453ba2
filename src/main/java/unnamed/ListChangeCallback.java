/*
 * Receives list changes by position range; subclasses must handle each change kind, while
 * onBatchFinished defaults to doing nothing.
 */
package unnamed;

public abstract class ListChangeCallback {
    public void onBatchFinished() {
    }

    public abstract void onDataSetChanged();

    public abstract void onItemMoved(int from, int to);

    public abstract void onRangeChanged(int start, int count, Object payload);

    public abstract void onRangeInserted(int start, int count);

    public abstract void onRangeRemoved(int start, int count);
}
