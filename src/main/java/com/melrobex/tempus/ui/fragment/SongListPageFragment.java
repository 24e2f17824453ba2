/*
 * Builds a song list page from its arguments through SongListPageViewModel. The view model
 * receives the arguments, supplies the title and exposes the live song list that the page observes
 * with r(). The adapter renders each song as one text row. A MediaBrowser future is connected in
 * onStart and released in onStop, and the binding lives only between onCreateView and
 * onDestroyView.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaBrowser;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.viewmodel.SongListPageViewModel;

import unnamed.BaseFragment;
import unnamed.FragmentObserver;
import unnamed.LongClickHandler;
import unnamed.SongHolder;
import unnamed.SongListBinding;
import unnamed.TaskAdapter;
import unnamed.ToolbarTitleUpdater;
import unnamed.TouchListener;
import unnamed.vc1;

/**
 * A page listing songs (an artist's top songs, the songs of a genre, of several genres, of a decade)
 * with pull to refresh and a button that plays them shuffled. The toolbar takes the title once the
 * header has scrolled away.
 */
public class SongListPageFragment extends BaseFragment {
    public SongListBinding binding;
    public MainActivity activity;
    public ListenableFuture<MediaBrowser> controller;
    public SongListPageViewModel songListPageViewModel;
    public SongAdapter songAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new SongListBinding(inflater.inflate(R.layout.fragment_song_list_page, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        // Scoped to this fragment, so the view model outlives configuration changes. setArguments
        // is called each time the view is created, before title is read on the next line.
        songListPageViewModel = new ViewModelProvider(this).get(SongListPageViewModel.class);
        songListPageViewModel.setArguments(requireArguments());
        ((TextView) binding.titleView).setText(songListPageViewModel.title);
        // Up navigation goes through the activity's nav controller.
        binding.toolbar.setNavigationOnClickListener(v -> activity.navController.navigateUp());
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(10, this);
        ((AppBarLayout) binding.appBarLayout).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
        songAdapter = new SongAdapter();
        RecyclerView list = (RecyclerView) binding.songListRecyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(songAdapter);
        list.setOnTouchListener(new TouchListener(11, this));
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new TaskAdapter(10, this)::j);
        // Observed with r(), so updates are tied to the view's lifecycle and stop after
        // onDestroyView.
        songListPageViewModel.getSongList().observe(r(), new FragmentObserver(this, 1));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes a new connection on every start, paired with releaseFuture in onStop.
        controller = MediaService.connect(requireContext());
    }

    @Override
    public void onStop() {
        MediaBrowser.releaseFuture(controller);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment no longer holds the destroyed view's widgets.
        binding = null;
    }

    public vc1 r() {
        // Returns a lambda that reads the view's lifecycle when asked; getViewLifecycleOwner
        // throws if there is no view at that moment.
        return () -> getViewLifecycleOwner().getLifecycle();
    }

    /** A touch on the list hides the keyboard. */
    public void onCatalogueTouch(View view) {
        ((InputMethodManager) requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The songs as rows: title and artist; a long press opens the song's sheet. */
    public static final class SongAdapter extends HomeFragment.TextTileAdapter<Child> {
        @Override
        void bind(TextView text, Child song) {
            // Example: a song titled Intro by Band shows as two lines, Intro then Band; a null
            // artist prints as the text null.
            text.setText(song.getTitle() + "\n" + song.getArtist());
            // A new handler is made on every bind, so a recycled row always refers to the song
            // bound to it last.
            text.setOnLongClickListener(new LongClickHandler(3, new SongHolder(text, song)));
        }
    }
}
