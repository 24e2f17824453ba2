/*
 * Shared base for genre list adapters, holding the genres and the click callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.subsonic.models.Genre;

import java.util.List;

/**
 * Genre list; a click opens the songs of the genre.
 */
public abstract class GenreListAdapter extends RecyclerView.Adapter {
    public List<Genre> items;
    public AlbumAdapter.ClickCallback clickListener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
