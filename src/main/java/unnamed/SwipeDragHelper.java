/*
 * Holds swipe and drag state for one RecyclerView: the ItemTouchHelper callback fixed at
 * construction, the list (null until assigned) and the settle animations still running.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Swipe and drag support for a list: the list, the callback deciding what may move and the
 * animations returning items to their places.
 */
public final class SwipeDragHelper {
    public final ItemTouchHelper.Callback callback;
    public RecyclerView recyclerView;
    public final ArrayList<SettleAnimation> recoverAnimations = new ArrayList<>();

    public SwipeDragHelper(ItemTouchHelper.Callback callback) {
        this.callback = callback;
    }
}
