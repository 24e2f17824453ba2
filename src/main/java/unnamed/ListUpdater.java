/*
 * One entry point for handing new items to an adapter, whatever kind of adapter it is.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Submits new items to list adapters.
 */
public final class ListUpdater {
    private ListUpdater() {}

    /**
     * Gives items to adapter: a ListAdapter diffs them in; other adapters are told everything
     * from start on changed.
     */
    public static void submit(RecyclerView.Adapter adapter, List items, int start) {
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(items);
        } else {
            // With 10 items and a start of 4, this reports 6 changed rows from position 4; a start
            // past the end gives a count of 0 through max.
            adapter.notifyItemRangeChanged(start, Math.max(0, adapter.getItemCount() - start));
        }
    }
}
