/*
 * Extends FragmentHost2 and fills its host, fragment and items fields; setItems swaps the whole
 * list and rebinds every cell.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.ArtistID3;

import java.util.List;

/**
 * The artist catalogue's cells: each artist's name; a click opens the artist and a long click its
 * sheet.
 */
public final class ArtistCatalogueAdapter extends FragmentHost2 {
    public ArtistCatalogueAdapter(AlbumAdapter.ClickCallback host) {
        this.host = host;
        // Both fields receive the same callback.
        this.fragment = host;
    }

    public void setItems(List<ArtistID3> artists) {
        // Holds the given list itself, so changes made to it later appear only on the next notify.
        items = artists;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_catalogue, parent, false);
        ArtistCatalogueHolder holder = new ArtistCatalogueHolder(view, this);
        view.setOnClickListener(new ClickHandler2(7, holder));
        view.setOnLongClickListener(new LongClickHandler(6, holder));
        return holder;
    }

    /**
     * Each element of items is cast to ArtistID3 and each cell view to TextView, so both casts
     * must hold for binding to work.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((ArtistID3) items.get(position)).getName());
    }
}
