/*
 * Keeps the adapter it was built with; the field is final, so the adapter is never swapped.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A screen showing a list through an adapter.
 */
public class ListScreen {
    public final RecyclerView.Adapter adapter;

    public ListScreen(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
