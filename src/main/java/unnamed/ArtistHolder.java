/*
 * Holds an album row's view and the ArtistAdapter that made it, so handlers can reach the
 * adapter's data by the row's bound position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Album row of an artist adapter.
 */
public class ArtistHolder extends RecyclerView.ViewHolder {
    public final ArtistAdapter adapter;

    public ArtistHolder(View itemView, ArtistAdapter adapter) {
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
