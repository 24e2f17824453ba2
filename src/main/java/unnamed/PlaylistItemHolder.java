/*
 * Wires the row's click to a ClickDispatcher of kind 2 at construction and keeps the adapter it is
 * given.
 */
package unnamed;

import android.view.View;

/**
 * Row of a playlist list; a click opens the playlist.
 */
public final class PlaylistItemHolder extends BaseViewHolder {
    public final ItemAdapter adapter;

    public PlaylistItemHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new ClickDispatcher(2, this));
    }
}
