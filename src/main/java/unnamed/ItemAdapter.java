/*
 * RecyclerView adapter that draws each item as a plain TextView of name and country; after items
 * is assigned, refresh must be called to show the new list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.radiobrowser.RadioBrowserStation;

import java.util.Collections;
import java.util.List;

/**
 * Adapter over a replaceable item list; listener gets the row clicks, callback the rows' long
 * clicks, and fragment is the screen that owns the list. Its own rows show radio directory
 * stations, by name and country (ClickHandler 14 takes a click).
 */
public class ItemAdapter extends RecyclerAdapter {
    public final Object listener;
    public Object fragment;
    public Object callback;
    /**
     * Starts empty, so getItemCount returns 0 before any list is set.
     */
    public List items = Collections.emptyList();

    public ItemAdapter(Object listener) {
        this.listener = listener;
    }

    /** Shows the items anew. */
    public void refresh() {
        // Rebinds every row, since the adapter computes no per-item changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Every view type gets the same bare TextView.
        return new BaseViewHolder(new android.widget.TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Items are cast to RadioBrowserStation, so a list of another type fails at bind time.
        RadioBrowserStation station = (RadioBrowserStation) items.get(position);
        ((android.widget.TextView) holder.itemView).setText(station.name + " (" + station.country + ")");
        // Set again on every bind because rows are recycled; the handler captures this position's
        // item, so a click acts on the station the row shows now.
        holder.itemView.setOnClickListener(new ClickHandler(14, this, items.get(position)));
    }
}
