/*
 * Holds an artist row's view and its ArtistListAdapter, so handlers can reach the adapter's
 * artists by the row's bound position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Artist row of an artist list.
 */
public class ArtistListHolder extends RecyclerView.ViewHolder {
    public final ArtistListAdapter adapter;

    public ArtistListHolder(View itemView, ArtistListAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * Gives RecyclerView.NO_POSITION while the row is not bound.
     */
    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }
}
