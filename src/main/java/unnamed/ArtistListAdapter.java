/*
 * Base for artist list adapters: it keeps the artist list, the mix and best-of flags and two click
 * callbacks. Subclasses must create and bind the rows.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.subsonic.models.ArtistID3;

import java.util.List;

/**
 * Artist list; clicks open the artist, optionally as a mix or best-of.
 */
public abstract class ArtistListAdapter extends RecyclerView.Adapter {
    public List<ArtistID3> artists;
    public boolean mediaMix;
    public boolean bestOf;
    public AlbumAdapter.ClickCallback clickListener;
    public AlbumAdapter.ClickCallback fragment;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any artists are set.
        return artists == null ? 0 : artists.size();
    }
}
