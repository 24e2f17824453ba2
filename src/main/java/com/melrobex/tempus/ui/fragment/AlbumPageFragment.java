/*
 * Shows one album. onViewCreated gives the ALBUM_OBJECT argument to AlbumPageViewModel and renders
 * through AlbumPageCallback observers, each with its own case number. They observe the album
 * (twice), loadedAlbum, songs and albumInfo, plus the shared PlaybackViewModel's current media id
 * and playing state. The media browser is connected in onStart and released in onStop, and an
 * existing songAdapter is handed each new future. The artist label asks the view model for the
 * artist on every click and observes it until onArtistLoaded removes the observers.
 */
package com.melrobex.tempus.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaBrowser;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.viewmodel.AlbumPageViewModel;
import com.melrobex.tempus.viewmodel.PlaybackViewModel;

import unnamed.AlbumAdapter;
import unnamed.AlbumPageBinding;
import unnamed.AlbumPageCallback;
import unnamed.AlbumPageRunnable;
import unnamed.ObservableResult;
import unnamed.SongListAdapter;
import unnamed.TrackFragment;

/**
 * An album's page (ALBUM_OBJECT): cover, name, artist, year, genre, release dates and notes, and
 * its tracks by disc; play and shuffle (also at once, with AUTO_PLAY "play" or "shuffle"), and the
 * artist and year open their pages.
 */
public class AlbumPageFragment extends TrackFragment implements AlbumAdapter.ClickCallback {
    /**
     * Set in onAttach; the cast throws ClassCastException unless the host is MainActivity.
     */
    public MainActivity activity;
    public AlbumPageBinding binding;
    public AlbumPageViewModel albumPageViewModel;
    public PlaybackViewModel playbackViewModel;
    public SongListAdapter songAdapter;
    /**
     * Replaced on every onStart and released on every onStop, so it is usable only while the
     * fragment is started.
     */
    public ListenableFuture<MediaBrowser> mediaBrowser;
    /** The arguments, from which an auto-play request is taken once. */
    public Bundle q;
    /**
     * The artist LiveData from the latest label click, kept so that onArtistLoaded can remove its
     * observers.
     */
    private ObservableResult artist;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new AlbumPageBinding(inflater.inflate(R.layout.fragment_album_page, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        albumPageViewModel = new ViewModelProvider(this).get(AlbumPageViewModel.class);
        // Scoped to the activity, so the playback state is shared with other screens instead of
        // being kept per page.
        playbackViewModel = new ViewModelProvider(requireActivity()).get(PlaybackViewModel.class);
        // getParcelable returns null when ALBUM_OBJECT is missing.
        albumPageViewModel.setAlbum(requireArguments().getParcelable("ALBUM_OBJECT"));
        binding.songRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.artistLabel.setOnClickListener(label -> {
            // A fresh LiveData is fetched on each click and replaces the field, so onArtistLoaded
            // removes observers only from the latest request.
            artist = albumPageViewModel.getArtist();
            artist.observe(getViewLifecycleOwner(), new AlbumPageCallback(this, 3));
        });
        // Posted to the view's message queue, so it runs after onViewCreated returns and the view
        // is attached.
        view.post(new AlbumPageRunnable(this, 1));

        LifecycleOwner owner = getViewLifecycleOwner();
        // Every observer uses the view lifecycle, so all of them are dropped at onDestroyView; two
        // observers with different cases share the album LiveData.
        albumPageViewModel.album.observe(owner, new AlbumPageCallback(this, 7));
        albumPageViewModel.album.observe(owner, new AlbumPageCallback(this, 8));
        albumPageViewModel.loadedAlbum.observe(owner, new AlbumPageCallback(this, 6));
        albumPageViewModel.songs.observe(owner, new AlbumPageCallback(this, 2));
        albumPageViewModel.albumInfo.observe(owner, new AlbumPageCallback(this, 1));
        playbackViewModel.currentMediaId.observe(owner, new AlbumPageCallback(this, 0));
        playbackViewModel.playing.observe(owner, new AlbumPageCallback(this, 5));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new future is made on each start because onStop releases the previous one.
        mediaBrowser = MediaService.connect(requireContext());
        if (songAdapter != null) {
            // A null adapter is skipped; an existing one gets the new future so it does not keep
            // the released one.
            songAdapter.mediaBrowser = mediaBrowser;
        }
    }

    @Override
    public void onStop() {
        // Pairs with the connect in onStart.
        MediaBrowser.releaseFuture(mediaBrowser);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The artist asked for has come (or failed): it is asked for again on the next click. */
    public void onArtistLoaded() {
        // Removing the observers after the first value makes each click a one-shot request, so
        // later changes to that LiveData no longer reach this page.
        artist.removeObservers(getViewLifecycleOwner());
    }

    /** Shows the track list once it has tracks. */
    public void updateSongsView() {
        // An item count of zero, as for an album with no tracks, hides the list with GONE so that
        // it takes no space.
        binding.songRecyclerView.setVisibility(songAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
