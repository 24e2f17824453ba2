/*
 * Shows an artist's options sheet. onViewCreated reads the artist from the arguments and sets it
 * on a fragment-scoped view model. It then fills the name and the star state, and gives each
 * action view its own listener; the listeners differ only by an index from 0 to 3 and all hold
 * this fragment. They reach the views and flags through the public fields of that fragment
 * reference. The pin action builds a shortcut item of type "artist" and passes dismiss as the
 * callback of the pin call.
 */
package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.util.Preferences;

import unnamed.ArtistSheetClickListener;
import unnamed.ArtistViewModel;
import unnamed.FavoriteResolver;
import unnamed.ShortcutManager;
import unnamed.WindowHost;

/**
 * Bottom sheet of an artist's actions (ARTIST_OBJECT): star, instant mix, shuffle and download
 * all of its tracks; actionInProgress blocks a second action while one runs.
 */
public class ArtistBottomSheetDialog extends BottomSheetDialogFragment {
    public ArtistViewModel viewModel;
    public ArtistID3 artist;
    public boolean generatingMix;
    public boolean actionInProgress;
    public CheckBox starView;
    public TextView instantMixView;
    public TextView shuffleView;
    public TextView downloadView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_artist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model is scoped to this fragment. The artist is set on it so that work started
        // from the listeners can reach it there as well as through the fragment.
        viewModel = new ViewModelProvider(this).get(ArtistViewModel.class);
        artist = requireArguments().getParcelable("ARTIST_OBJECT");
        viewModel.artist = artist;
        ((TextView) view.findViewById(R.id.artist_name_label)).setText(artist.getName());
        starView = view.findViewById(R.id.star_check_box);
        instantMixView = view.findViewById(R.id.instant_mix_text_view);
        shuffleView = view.findViewById(R.id.shuffle_text_view);
        downloadView = view.findViewById(R.id.download_all_text_view);
        // The star starts from FavoriteResolver, given kind 3, the artist id and whether the
        // server marks the artist starred; a null starred value counts as not starred.
        starView.setChecked(FavoriteResolver.resolve(3, artist.getId(), artist.getStarred() != null));
        // One listener class serves all four actions. Each instance gets this fragment and an
        // index that tells the actions apart: 0 star, 1 instant mix, 2 shuffle, 3 download.
        starView.setOnClickListener(new ArtistSheetClickListener(this, 0));
        instantMixView.setOnClickListener(new ArtistSheetClickListener(this, 1));
        shuffleView.setOnClickListener(new ArtistSheetClickListener(this, 2));
        downloadView.setOnClickListener(new ArtistSheetClickListener(this, 3));
        // The pin action casts the hosting activity to WindowHost, so the sheet must be shown from
        // such an activity or the click throws.
        view.findViewById(R.id.pin_text_view).setOnClickListener(v -> ShortcutManager.pin((WindowHost) requireActivity(),
                new Preferences.ShortcutItem("artist", artist.getId(), artist.getName()), this::dismiss));
    }
}
