/*
 * A ViewHolder that keeps its adapter. getBindingPosition returns the position in the adapter that
 * bound it, or NO_POSITION (-1) when it is not bound.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Album row of an album list.
 */
public class AlbumHolder extends RecyclerView.ViewHolder {
    public final AlbumAdapter adapter;

    public AlbumHolder(View itemView, AlbumAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }
}
