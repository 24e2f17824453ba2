/*
 * Adapter base whose item count comes from items; a null list counts as zero, so the grid shows
 * nothing until a list is set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Catalogue grid adapter: {@code host} gets clicks and {@code fragment} long clicks.
 */
public abstract class FragmentHost2 extends RecyclerView.Adapter {
    public List items;
    public AlbumAdapter.ClickCallback host;
    public AlbumAdapter.ClickCallback fragment;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
