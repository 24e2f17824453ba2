package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row on an artist page.
 */
public class ArtistPageHolder extends RecyclerView.ViewHolder {
    public final AlbumAdapter adapter;

    public ArtistPageHolder(View itemView, AlbumAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }
}
