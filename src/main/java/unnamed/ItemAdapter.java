package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter over a replaceable item list; listener gets the row clicks, callback the rows' long
 * clicks, and fragment is the screen that owns the list.
 */
public class ItemAdapter extends RecyclerAdapter {
    public final Object listener;
    public Object fragment;
    public Object callback;
    public List items = Collections.emptyList();

    public ItemAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new BaseViewHolder(new android.widget.TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((android.widget.TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        holder.itemView.setOnClickListener(new ClickHandler(14, this, items.get(position)));
    }
}
