package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;

import java.util.List;

/**
 * Adapter for an artist's rows: {@code artists} for artist rows, {@code items} for album rows.
 */
public abstract class ArtistAdapter extends RecyclerView.Adapter {
    public List<ArtistID3> artists;
    public List<AlbumID3> items;
    public AlbumAdapter.ClickCallback clickListener;
    public AlbumAdapter.ClickCallback fragment;

    @Override
    public int getItemCount() {
        return artists == null ? 0 : artists.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
