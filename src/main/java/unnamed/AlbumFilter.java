/*
 * performFiltering runs on Filter's worker thread and builds a new list from the adapter's
 * filteredAlbums. publishResults runs on the UI thread, replaces adapter.albums with that list,
 * then tells the adapter the data changed.
 */
package unnamed;

import android.widget.Filter;

import com.melrobex.tempus.subsonic.models.AlbumID3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the album catalogue by name: albums whose name contains the query, ignoring case; an
 * empty query shows them all.
 */
public final class AlbumFilter extends Filter {
    public final AlbumCatalogueAdapter adapter;
    public final int kind;

    public AlbumFilter(AlbumCatalogueAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Trims and lowercases with Locale.ROOT, so " Rock " matches "Hard ROCK". A null
        // constraint acts as empty and keeps every album.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        List<AlbumID3> matches = new ArrayList<>();
        // Each filtering pass starts from filteredAlbums, not from the last output in albums, so a
        // shorter query widens the result again.
        for (AlbumID3 album : adapter.filteredAlbums) {
            String name = album.getName();
            // An album with a null name matches only the empty query.
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                matches.add(album);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.albums = (List<AlbumID3>) results.values;
        adapter.notifyDataSetChanged();
    }
}
