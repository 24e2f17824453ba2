/*
 * Handles clicks on a row held by an ArtistViewHolder. Mode 1 hands off to the holder's long-click
 * handler; any other mode builds a navigation bundle and passes it to the adapter's click
 * listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.melrobex.tempus.subsonic.models.ArtistID3;

/**
 * Click on an artist row: mode 0 opens the artist, mode 1 (the more button) asks for its menu.
 */
public final class ArtistClickListener implements View.OnClickListener {
    public final ArtistViewHolder holder;
    public final int mode;

    public ArtistClickListener(ArtistViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            holder.onLongClickArtist();
            return;
        }
        ArtistAdapter adapter = holder.adapter;
        Bundle bundle = new Bundle();
        // The position is read at click time, so the artist matches the row's current binding;
        // only the strippedForNav copy goes into the bundle.
        bundle.putParcelable("ARTIST_OBJECT", ((ArtistID3) adapter.artists.get(holder.getBindingAdapterPosition())).strippedForNav());
        adapter.clickListener.onArtistClick(bundle);
    }
}
