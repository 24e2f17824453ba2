/*
 * View holder for a genre cell, keeping a reference to the adapter that made it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Genre cell of the genre catalogue.
 */
public class GenreGridHolder extends RecyclerView.ViewHolder {
    public final FragmentHost2 adapter;

    public GenreGridHolder(View itemView, FragmentHost2 adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * Returns -1 (NO_POSITION) once the item is removed or the holder is recycled, so check it
     * before indexing the list.
     */
    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }
}
