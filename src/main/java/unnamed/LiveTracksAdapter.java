/*
 * Base adapter that mirrors every observer RecyclerView registers into its own DataObservable, so
 * subclasses can notify those observers directly through observable as well as through the
 * adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list of tracks; {@code items} is what is shown and {@code data} the backing list;
 * {@code listener} hears a touch down on a row.
 */
public abstract class LiveTracksAdapter extends RecyclerView.Adapter {
    public List items;
    public List data;
    public Object listener;
    public final DataObservable observable = new DataObservable();

    @Override
    public int getItemCount() {
        // No items yet counts as an empty list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering with both keeps the two observer sets equal; unregistering does the same, so
        // observable never keeps a detached observer.
        super.registerAdapterDataObserver(observer);
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        observable.unregisterObserver(observer);
    }

    /**
     * The observers registered on this adapter, notified directly.
     */
    public static final class DataObservable extends android.database.Observable<RecyclerView.AdapterDataObserver> {
        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            // Walks from the last observer down, so one that unregisters during its call does not
            // shift the ones not yet told.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
