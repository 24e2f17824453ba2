/*
 * Applies one result to a SearchFragment, with kind choosing how. Kind 2 rebuilds the suggestion
 * rows, and kinds 0 and 1 refilter the song adapter when the query text or the offline-only flag
 * changes. Any other kind fills the artist, album and song sections from a SearchResult3 and
 * toggles their visibility. Each refilter reads the other value back from the fragment's view
 * model, so a change to either one reapplies both.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.SearchResult3;
import com.melrobex.tempus.ui.fragment.SearchFragment;

import java.util.Collections;
import java.util.List;

public final class ResultObserver implements ListConsumer {
    public final int kind;
    public final SearchFragment fragment;

    public ResultObserver(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        int k = kind;
        SearchFragment f = fragment;

        switch (k) {
            case 2 -> {
                //noinspection unchecked
                List<String> suggestions = (List<String>) result;
                ((LinearLayout) f.binding.suggestionLayout).removeAllViews();

                // Existing rows were removed just above, so each call shows only the current
                // suggestions.
                for (String suggestion : suggestions) {
                    // Rows are inflated with attachToRoot false and added explicitly. Each gets
                    // the search icon, the suggestion text, a hidden delete icon and a
                    // SuggestionClickListener of kind 2 bound to its text.
                    final View suggestionItem = LayoutInflater.from(((LinearLayout) f.binding.suggestionLayout).getContext())
                            .inflate(R.layout.item_search_suggestion, (LinearLayout) f.binding.suggestionLayout, false);
                    ImageView icon = suggestionItem.findViewById(R.id.search_suggestion_icon);
                    TextView title = suggestionItem.findViewById(R.id.search_suggestion_title);
                    ImageView deleteIcon = suggestionItem.findViewById(R.id.search_suggestion_delete_icon);

                    icon.setImageDrawable(f.appResources().getDrawable(R.drawable.ic_search, null));
                    title.setText(suggestion);
                    deleteIcon.setVisibility(View.GONE);

                    suggestionItem.setOnClickListener(new SuggestionClickListener(f, suggestion, 2));
                    ((LinearLayout) f.binding.suggestionLayout).addView(suggestionItem);
                }
            }
            case 1 -> {
                Boolean isOffline = (Boolean) result;
                if (f.songAdapter != null) {
                    String sortBy = (String) f.viewModel.queryText.getCurrent();
                    // A null offline value counts as false, here and in the query branch below.
                    f.songAdapter.applyFilter(sortBy, isOffline != null && isOffline);
                }
            }
            case 0 -> {
                String query = (String) result;
                if (f.songAdapter != null) {
                    Boolean offline = (Boolean) f.viewModel.offlineOnly.getCurrent();
                    f.songAdapter.applyFilter(query, offline != null && offline);
                }
            }
            default -> {
                SearchResult3 searchResult = (SearchResult3) result;
                // When binding is null the result is ignored.
                if (f.binding != null) {
                    int contentCount = 0;
                    // Each section is visible only when its list is non-null and non-empty; a null
                    // list clears the adapter and hides the section.
                    if (searchResult.getArtists() != null) {
                        ((LinearLayout) f.binding.artistSection).setVisibility(!searchResult.getArtists().isEmpty() ? View.VISIBLE : View.GONE);
                        ArtistAdapter artistAdapter = f.artistAdapter;
                        // The artist adapter takes its list by field assignment followed by
                        // refresh, while the album and song adapters take theirs through a submit
                        // call.
                        artistAdapter.artists = searchResult.getArtists();
                        artistAdapter.refresh();
                        // contentCount counts non-null lists rather than non-empty ones, so the
                        // empty section becomes visible only when all three lists are null.
                        contentCount++;
                    } else {
                        ArtistAdapter artistAdapter = f.artistAdapter;
                        artistAdapter.artists = Collections.emptyList();
                        artistAdapter.refresh();
                        ((LinearLayout) f.binding.artistSection).setVisibility(View.GONE);
                    }

                    if (searchResult.getAlbums() != null) {
                        ((LinearLayout) f.binding.albumSection).setVisibility(!searchResult.getAlbums().isEmpty() ? View.VISIBLE : View.GONE);
                        f.albumAdapter.submitAlbums(searchResult.getAlbums());
                        contentCount++;
                    } else {
                        f.albumAdapter.submitAlbums(Collections.emptyList());
                        ((LinearLayout) f.binding.albumSection).setVisibility(View.GONE);
                    }

                    if (searchResult.getSongs() != null) {
                        ((LinearLayout) f.binding.songSection).setVisibility(!searchResult.getSongs().isEmpty() ? View.VISIBLE : View.GONE);
                        f.songAdapter.submitSongs(searchResult.getSongs());
                        contentCount++;
                    } else {
                        f.songAdapter.submitSongs(Collections.emptyList());
                        ((LinearLayout) f.binding.songSection).setVisibility(View.GONE);
                    }

                    SearchBinding binding = f.binding;
                    if (contentCount == 0) {
                        ((LinearLayout) binding.emptySection).setVisibility(View.VISIBLE);
                    } else {
                        ((LinearLayout) binding.emptySection).setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
