/*
 * Row holder for a track list: it keeps the adapter and binding, marks the title and info text
 * views as selected, and installs click and long-click handlers on the row's root view.
 */
package unnamed;

import android.view.View;

public final class TrackViewHolder extends ListViewHolder {
    public final AlbumCatalogueAdapter adapter;
    public final TrackItemBinding binding;

    public TrackViewHolder(AlbumCatalogueAdapter adapter, TrackItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.trackTitle.setSelected(true);
        binding.trackInfo.setSelected(true);
        binding.root.setOnClickListener(new ClickHandler2(2, this));
        View view = binding.root;
        view.setOnLongClickListener(new LongClickHandler(2, this));
    }
}
