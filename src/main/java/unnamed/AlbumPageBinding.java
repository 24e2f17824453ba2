/*
 * Looks up every view once, by id, from the root given to the constructor, so the root must
 * already hold the inflated fragment_album_page layout. findViewById returns null for an id that
 * is not in that tree, so a missing view shows up as a null field here rather than as an error.
 * Several fields are typed as plain View, so callers can set listeners or visibility on them but
 * must cast them to set text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;

/**
 * Views of an album's page (layout fragment_album_page): header labels, cover, play and shuffle
 * buttons and the track list.
 */
public final class AlbumPageBinding {
    public final View root;
    public final View content;
    public final Toolbar toolbar;
    public final ImageView coverImage;
    public final TextView nameLabel;
    public final TextView artistLabel;
    public final View yearLabel;
    public final View trackCountLabel;
    public final TextView genreLabel;
    public final View releaseDateLabel;
    public final TextView notesLabel;
    public final View playButton;
    public final View shuffleButton;
    public final RecyclerView songRecyclerView;

    /**
     * The lookups happen only here, so views that replace these later are not reflected; make a
     * new binding after inflating the layout again.
     */
    public AlbumPageBinding(View root) {
        this.root = root;
        content = root.findViewById(R.id.album_page_content);
        toolbar = root.findViewById(R.id.toolbar);
        coverImage = root.findViewById(R.id.album_page_cover_image_view);
        nameLabel = root.findViewById(R.id.album_page_name_label);
        artistLabel = root.findViewById(R.id.album_page_artist_label);
        yearLabel = root.findViewById(R.id.album_page_year_label);
        trackCountLabel = root.findViewById(R.id.album_page_track_count_label);
        genreLabel = root.findViewById(R.id.album_page_genre_label);
        releaseDateLabel = root.findViewById(R.id.album_page_release_date_label);
        notesLabel = root.findViewById(R.id.album_page_notes_label);
        playButton = root.findViewById(R.id.album_page_play_button);
        shuffleButton = root.findViewById(R.id.album_page_shuffle_button);
        songRecyclerView = root.findViewById(R.id.album_page_song_recycler_view);
    }
}
