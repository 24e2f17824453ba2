/*
 * Filters a playlist list through Android's Filter: performFiltering builds the matches, and
 * publishResults swaps them into shown and redraws. The list displays shown rather than items, so
 * after items changes the filter must run again before the view reflects it.
 */
package unnamed;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Playlist list that shows the {@code items} whose name contains {@code filterQuery}.
 */
public abstract class FilterableAdapter extends RecyclerView.Adapter {
    public List<Playlist> items = new ArrayList<>();
    public List<Playlist> shown = new ArrayList<>();
    public String filterQuery = "";
    public final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence query) {
            // A null query matches every named playlist. Both sides are lowercased, so the match
            // ignores case: e.g. "roc" finds "Rock Hits".
            String needle = query == null ? "" : query.toString().toLowerCase();
            List<Playlist> matches = new ArrayList<>();
            for (Playlist playlist : items) {
                // Playlists without a name are never shown once a filter has run.
                if (playlist.getName() != null && playlist.getName().toLowerCase().contains(needle)) {
                    matches.add(playlist);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence query, FilterResults results) {
            // Runs on the main thread, so replacing shown here does not race with getItemCount.
            shown = (List<Playlist>) results.values;
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
