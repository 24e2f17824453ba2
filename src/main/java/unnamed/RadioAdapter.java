/*
 * Base RecyclerView adapter that takes its size from items; subclasses supply the views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Internet radio station list; {@code items} holds the stations shown.
 */
public abstract class RadioAdapter extends RecyclerView.Adapter {
    public List items;

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        return items == null ? 0 : items.size();
    }
}
