/*
 * Holds a mediator and calls its populateTabs on every full data-set change.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Kind 2 rebuilds a tab mediator's tabs when its pager's adapter changes. */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final PlaylistCacheLoader mediator;

    public AdapterChangeObserver(int kind, PlaylistCacheLoader mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        // Only onChanged is overridden, so finer notifications such as item inserts go to the base
        // class methods, which do nothing.
        mediator.populateTabs();
    }
}
