/*
 * Holds one artist cell's view and the FragmentHost2 that created it, so click handling can reach
 * that object and the cell's bound position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Artist cell of the artist catalogue.
 */
public class ArtistCatalogueHolder extends RecyclerView.ViewHolder {
    public final FragmentHost2 adapter;

    public ArtistCatalogueHolder(View itemView, FragmentHost2 adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * Gives RecyclerView.NO_POSITION while the cell is not bound.
     */
    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }
}
