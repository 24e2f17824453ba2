/*
 * Reorders the fragment's adapter rows as the user drags them. Each step of a drag swaps two
 * neighbouring items in the list and then tells the adapter about the move.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Drag to reorder the rows of the home rearrangement dialog; rows are not swiped away.
 */
public final class SectorTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final HomeRearrangementDialogFragment fragment;

    public SectorTouchCallback(HomeRearrangementDialogFragment fragment) {
        // Dragging works up and down. The swipe directions are 0, so ItemTouchHelper never swipes
        // a row and onSwiped is never reached.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // The list changes before notifyItemMoved, so rebinding reads the new order.
        Collections.swap(fragment.adapter.items, from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        fragment.adapter.notifyItemMoved(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
