/*
 * Shows a song's options. onCreate reads the song, sets it on a fragment-scoped view model and
 * takes the media browser future from the host activity's downloadSession field. onCreateView
 * fills the title, album and artist and gives every action its listener. The album and artist
 * labels get a SongOptionClickListener with a filter entry built from the song's album or artist
 * id; the rows and the star share SongActionListener, told apart by an index. onCreate casts the
 * host to MainActivity, so the sheet works only there.
 */
package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaBrowser;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.FavoriteResolver;
import unnamed.FilterEntries;
import unnamed.LongClickHandler;
import unnamed.SongActionListener;
import unnamed.SongBottomSheetViewModel;
import unnamed.SongOptionClickListener;

/**
 * Options sheet for a song, given in the arguments as TRACK_OBJECT: star it, play it next, add it
 * to the queue, make an instant mix of it, download it, add it to a playlist, go to its album or
 * artist, or see its details. The songs go to the player through the activity's media browser.
 */
public class SongBottomSheetDialog extends BottomSheetDialogFragment {
    public Child song;
    public SongBottomSheetViewModel viewModel;
    public ListenableFuture<MediaBrowser> browserFuture;
    public boolean generatingInstantMix;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        song = requireArguments().getParcelable("TRACK_OBJECT");
        viewModel = new ViewModelProvider(this).get(SongBottomSheetViewModel.class);
        viewModel.song = song;
        // The future is taken from the activity rather than built here, so the sheet shares the
        // activity's browser.
        browserFuture = ((MainActivity) requireActivity()).downloadSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_song_dialog, container, false);
        TextView title = view.findViewById(R.id.song_title_text_view);
        title.setText(song.getTitle());
        // A long press on the title goes to LongClickHandler kind 21 with this fragment.
        title.setOnLongClickListener(new LongClickHandler(21, this));
        TextView album = view.findViewById(R.id.song_album_text_view);
        album.setText(song.getAlbum());
        // Album and artist use the same listener class with indexes 0 and 1, each with a filter
        // entry keyed by the song's album or artist id.
        album.setOnClickListener(new SongOptionClickListener(this, FilterEntries.create("album", song.getAlbumId()), 0));
        TextView artist = view.findViewById(R.id.song_artist_text_view);
        artist.setText(song.getArtist());
        artist.setOnClickListener(new SongOptionClickListener(this, FilterEntries.create("artist", song.getArtistId()), 1));
        CheckBox star = view.findViewById(R.id.star_check_box);
        // The star starts from FavoriteResolver with kind 1, the song id and whether the server
        // marks the song starred.
        star.setChecked(FavoriteResolver.resolve(1, song.getId(), song.getStarred() != null));
        star.setOnClickListener(new SongActionListener(this, 2));
        // Each row pairs a view id with the SongActionListener index it gets. Index 2 is the star
        // above and 5 is not used, so a new row needs a free index that the listener handles.
        int[][] actions = {{R.id.download_text_view, 0}, {R.id.add_to_playlist_text_view, 1}, {R.id.go_to_album_text_view, 3},
                {R.id.go_to_artist_text_view, 4}, {R.id.instant_mix_text_view, 6}, {R.id.play_next_text_view, 7},
                {R.id.add_to_queue_text_view, 8}, {R.id.track_info_text_view, 9}};
        for (int[] action : actions) {
            view.findViewById(action[0]).setOnClickListener(new SongActionListener(this, action[1]));
        }
        return view;
    }
}
