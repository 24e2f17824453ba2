/*
 * Serves one of two row kinds, chosen only by whether artists is set: artist rows bind a name into
 * an ArtistItemBinding, and album rows bind into a plain TextView with click and long-click
 * handlers. The view type, the count and the binding all read the same choice, so one adapter
 * never mixes kinds, and refresh and notifyChanged both rebind everything.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;

import java.util.List;

/**
 * Adapter for an artist's rows: {@code artists} for artist rows (ArtistViewHolder), else
 * {@code items} for album rows (ArtistHolder). clickListener gets clicks, fragment long clicks.
 */
public class ArtistAdapter extends RecyclerView.Adapter {
    public List<ArtistID3> artists;
    public List<AlbumID3> items;
    public AlbumAdapter.ClickCallback clickListener;
    public AlbumAdapter.ClickCallback fragment;

    /** Artist rows told to the listener. */
    public ArtistAdapter(AlbumAdapter.ClickCallback listener) {
        // Both fields hold the same listener, so clicks and long clicks reach one callback.
        this.clickListener = listener;
        this.fragment = listener;
    }

    /** Album rows told to the listener. */
    public ArtistAdapter(AlbumAdapter.ClickCallback listener, boolean unused) {
        this(listener);
    }

    @Override
    public int getItemCount() {
        // artists wins when it is set, even if items is also set; with both null the list is
        // empty.
        if (artists != null) {
            return artists.size();
        }
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type, so holders of the other kind are never requested.
        return artists != null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_artist_row, parent, false);
            // The binding is built from the row's name view and more button, both looked up by id.
            return new ArtistViewHolder(this, new ArtistItemBinding(view, view.findViewById(R.id.artist_name_text_view), view.findViewById(R.id.artist_more_button)));
        }
        View view = inflater.inflate(R.layout.item_artist_album, parent, false);
        ArtistHolder holder = new ArtistHolder(view, this);
        view.setOnClickListener(new ClickHandler2(1, holder));
        view.setOnLongClickListener(new LongClickHandler(1, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Album rows require the item_artist_album root to be a TextView; the cast throws
        // otherwise.
        if (holder instanceof ArtistViewHolder) {
            ((ArtistViewHolder) holder).binding.titleText.setText(artists.get(position).getName());
        } else {
            ((TextView) holder.itemView).setText(items.get(position).getName());
        }
    }

    /**
     * Both methods trigger a full rebind, with no per-item change notices.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
