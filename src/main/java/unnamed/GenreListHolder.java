/*
 * View holder for a genre row, keeping a reference to the adapter that made it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Genre row of a genre list.
 */
public class GenreListHolder extends RecyclerView.ViewHolder {
    public final GenreListAdapter adapter;

    public GenreListHolder(View itemView, GenreListAdapter adapter) {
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
