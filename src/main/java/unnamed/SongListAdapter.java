/*
 * Binds an album's songs to page rows. setItems and setPlaybackState change the data and then
 * redraw every row. onBindViewHolder decides for each row whether to show a disc heading, then
 * fills in the track number, the title (bold for the playing song) and an m:ss duration. A click
 * plays the whole item list from the clicked row through the adapter's media browser future.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.session.MediaBrowser;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.DiscTitle;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The track list of an album's page: a row per song, under a disc heading where a disc begins on
 * an album of several discs; a click plays the album from that song, a long press opens the song's
 * sheet (LongClickHandler kind 20).
 */
public final class SongListAdapter extends AlbumAdapter {
    public final LifecycleOwner owner;
    public final boolean showCover;
    public final boolean showAlbum;
    public final AlbumID3 album;
    public ListenableFuture<MediaBrowser> mediaBrowser;
    /**
     * The id of the song shown in bold, or null when nothing plays.
     */
    private String playingId;

    public SongListAdapter(LifecycleOwner owner, AlbumPageFragment fragment, boolean showCover, boolean showAlbum, AlbumID3 album) {
        this.owner = owner;
        this.fragment = fragment;
        this.showCover = showCover;
        this.showAlbum = showAlbum;
        this.album = album;
        // items and fragment are inherited fields. items starts as an empty list until setItems
        // replaces it.
        this.items = new ArrayList<>();
    }

    public void setItems(List items) {
        // The given list is kept itself, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    /** Marks the song with mediaId while it plays. */
    public void setPlaybackState(String mediaId, boolean playing) {
        // A pause clears the mark even when mediaId names another song. For example,
        // setPlaybackState("b", false) while "a" is marked leaves no row bold.
        playingId = playing ? mediaId : null;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_page_song, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongRowHolder row = (SongRowHolder) holder;
        Child song = (Child) items.get(position);
        // A disc starts at row 0 or wherever the disc number differs from the previous row's.
        // Objects.equals treats two null disc numbers as the same disc.
        boolean discStarts = position == 0 || !Objects.equals(((Child) items.get(position - 1)).getDiscNumber(), song.getDiscNumber());
        // A heading shows only when the disc number is set and the whole list holds more than one
        // distinct disc number. For example, discs 1, 1, 2 show headings at rows 0 and 2, while an
        // album with only disc 1 shows none. The distinct count rescans the list on every bind.
        if (discStarts && song.getDiscNumber() != null && items.stream().map(item -> ((Child) item).getDiscNumber()).distinct().count() > 1) {
            DiscTitle disc = album.getDiscTitles() == null ? null : (DiscTitle) album.getDiscTitles().stream().filter(new DiscMatcher(row, position)).findFirst().orElse(null);
            String title = disc == null ? null : disc.getTitle();
            // A missing or empty disc title falls back to the numbered disc heading string.
            row.discLabel.setText(title != null && !title.isEmpty() ? title : row.itemView.getContext().getString(R.string.album_page_disc_title, song.getDiscNumber()));
            row.discLabel.setVisibility(View.VISIBLE);
        } else {
            // The heading is hidden explicitly because rows are reused and may still show a
            // heading from an earlier binding.
            row.discLabel.setVisibility(View.GONE);
        }
        row.trackLabel.setText(song.getTrack() != null ? String.valueOf(song.getTrack()) : "");
        row.titleLabel.setText(song.getTitle());
        // The typeface is set both ways on every bind, so a reused row does not stay bold.
        row.titleLabel.setTypeface(null, Objects.equals(song.getId(), playingId) ? Typeface.BOLD : Typeface.NORMAL);
        int seconds = song.getDuration() != null ? song.getDuration() : 0;
        // A null duration shows 0:00. For example, 245 seconds gives 4:05, and 3600 seconds gives
        // 60:00 because hours are not split out.
        row.durationLabel.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
    }

    /** A song's row; its disc heading shows where a disc begins. */
    public static final class SongRowHolder extends TrackListHolder {
        public final TextView discLabel;
        public final TextView trackLabel;
        public final TextView titleLabel;
        public final TextView durationLabel;

        public SongRowHolder(View itemView, SongListAdapter adapter) {
            super(itemView, adapter);
            discLabel = itemView.findViewById(R.id.album_page_song_disc_label);
            trackLabel = itemView.findViewById(R.id.album_page_song_track_label);
            titleLabel = itemView.findViewById(R.id.album_page_song_title_label);
            durationLabel = itemView.findViewById(R.id.album_page_song_duration_label);
            View row = itemView.findViewById(R.id.album_page_song_row);
            // The position, items and media browser are all read when the click happens, so the
            // row plays from where it sits at that moment.
            row.setOnClickListener(view -> PlaybackQueue.startPlayback(adapter.mediaBrowser, adapter.items, getBindingPosition(), 0L));
            row.setOnLongClickListener(new LongClickHandler(20, this));
        }
    }
}
