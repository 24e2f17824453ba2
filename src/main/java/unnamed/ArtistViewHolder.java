/*
 * Binds one artist row in a list. The row root takes clicks and long clicks, and the more button
 * takes its own click, each through listeners that keep this holder. A long click hands the row's
 * artist to the adapter's click listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.melrobex.tempus.subsonic.models.ArtistID3;

public final class ArtistViewHolder extends BaseViewHolder {
    public final ArtistAdapter adapter;
    public final ArtistItemBinding binding;

    public ArtistViewHolder(ArtistAdapter artistAdapter, ArtistItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = artistAdapter;
        final View view = itemBinding.root;
        this.binding = itemBinding;
        itemBinding.titleText.setSelected(true);
        view.setOnClickListener(new ArtistClickListener(this, 0));
        view.setOnLongClickListener(new LongClickHandler(7, this));
        itemBinding.moreButton.setOnClickListener(new ArtistClickListener(this, 1));
    }

    public final boolean onLongClickArtist() {
        Bundle bundle = new Bundle();
        ArtistAdapter artistAdapter = this.adapter;
        // The artist is looked up by the holder's current adapter position at click time. The
        // bundle gets the result of strippedForNav, not the list entry.
        bundle.putParcelable("ARTIST_OBJECT", ((ArtistID3) artistAdapter.artists.get(getAdapterPosition())).strippedForNav());
        artistAdapter.clickListener.onArtistLongClick(bundle);
        return true;
    }
}
