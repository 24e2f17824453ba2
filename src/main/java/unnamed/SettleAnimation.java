/*
 * Tracks one settle animation of a RecyclerView item: the holder it moves, plus the flags
 * overridden and ended that other code sets.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The animation that returns a swiped or dragged item to its place.
 */
public final class SettleAnimation {
    public final RecyclerView.ViewHolder viewHolder;
    public boolean overridden;
    public boolean ended;

    public SettleAnimation(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
