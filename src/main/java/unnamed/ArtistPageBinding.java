/*
 * Looks up every view of an artist page once, from the inflated root, and keeps them in final
 * fields so the page's code reaches them without searching again. The root must be the inflated
 * fragment_artist_page layout: findViewById returns null for any id the layout lacks, and that
 * null is stored as is. Because every field is final and set in the constructor, a binding belongs
 * to one inflated view tree and must be rebuilt whenever the view is inflated again.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrobex.degoogled.tempus.R;

/**
 * Views of an artist's page (layout fragment_artist_page).
 */
public final class ArtistPageBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final TextView nameLabel;
    public final CheckBox starButton;
    public final View playAllButton;
    public final View shuffleButton;
    public final View instantMixButton;
    public final View moreButton;
    public final View dismissibleLayout;
    public final View biographyButton;
    public final View lastFmButton;
    public final View dismissButton;
    public final View biographyLayout;
    public final TextView biographyText;
    public final View topSongsSection;
    public final RecyclerView topSongsRecyclerView;
    public final RecyclerView releaseRecyclerView;
    public final View similarArtistsSection;
    public final RecyclerView similarArtistsRecyclerView;
    public final View appearsOnSection;
    public final View appearsOnSeeAll;

    /**
     * Each search covers only the root's own subtree, and no lookup depends on another, so their
     * order does not matter.
     */
    public ArtistPageBinding(View root) {
        this.root = root;
        // The generic id toolbar is searched depth-first, so the first view in the tree carrying
        // that id is the one kept.
        toolbar = root.findViewById(R.id.toolbar);
        nameLabel = root.findViewById(R.id.artist_name_label);
        starButton = root.findViewById(R.id.artist_page_star_button);
        playAllButton = root.findViewById(R.id.artist_page_play_all_button);
        shuffleButton = root.findViewById(R.id.artist_page_shuffle_button);
        instantMixButton = root.findViewById(R.id.artist_page_instant_mix_button);
        moreButton = root.findViewById(R.id.artist_page_more_button);
        dismissibleLayout = root.findViewById(R.id.dismissible_layout);
        biographyButton = root.findViewById(R.id.artist_page_biography_button);
        lastFmButton = root.findViewById(R.id.artist_page_last_fm_button);
        dismissButton = root.findViewById(R.id.artist_page_dismiss_button);
        biographyLayout = root.findViewById(R.id.biography_layout);
        biographyText = root.findViewById(R.id.biography_text_view);
        // Each section view and the recycler view inside it are found by separate ids, so the
        // section and its list can be handled apart. The similar-artists and appears-on sections
        // follow the same pattern below.
        topSongsSection = root.findViewById(R.id.top_songs_section);
        topSongsRecyclerView = root.findViewById(R.id.top_songs_recycler_view);
        releaseRecyclerView = root.findViewById(R.id.artist_release_recycler_view);
        similarArtistsSection = root.findViewById(R.id.similar_artists_section);
        similarArtistsRecyclerView = root.findViewById(R.id.similar_artists_recycler_view);
        appearsOnSection = root.findViewById(R.id.appears_on_section);
        appearsOnSeeAll = root.findViewById(R.id.appears_on_see_all_text_view);
    }
}
