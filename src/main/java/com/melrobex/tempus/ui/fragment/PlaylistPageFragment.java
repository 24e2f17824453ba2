/*
 * Shows one playlist from the "PLAYLIST_OBJECT" argument. The loader set on PlaylistHolder asks
 * the repository for the songs and pipes the result into holder.songs, which fills SongAdapter.
 * Playback goes through the MediaBrowser future opened in onStart and released in onStop, so play,
 * shuffle and row clicks reach the service only while the fragment is started. The editor's save
 * result comes back as "PLAYLIST_NAME" on this entry's SavedStateHandle and triggers a rename and
 * a reload.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.media3.session.MediaBrowser;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.LongClickHandler;
import unnamed.ObservableResult;
import unnamed.PlaybackQueue;
import unnamed.PlaylistHolder;
import unnamed.PlaylistSongHolder;
import unnamed.PlaylistPageBinding;
import unnamed.TaskCallbacks;

/**
 * A playlist's page: its songs, from the server or, when it does not answer, as stored; play and
 * shuffle; a menu that edits, pins or keeps the playlist offline. A playlist the server no longer
 * has is dropped and the page closes.
 */
public class PlaylistPageFragment extends Fragment {
    public PlaylistPageBinding bind;
    public MainActivity activity;
    /**
     * A plain field rather than a ViewModelProvider result, so it is rebuilt along with the
     * fragment.
     */
    public final PlaylistHolder playlistPageViewModel = new PlaylistHolder();
    /**
     * Replaced in every onStart and released in onStop.
     */
    public ListenableFuture<MediaBrowser> mediaBrowser;
    public SongAdapter songAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_playlist_page, container, false);
        bind = new PlaylistPageBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.playlist_title_label));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        PlaylistHolder holder = playlistPageViewModel;
        // Requires "PLAYLIST_OBJECT"; without it, playlist is null and the next line throws.
        holder.playlist = requireArguments().getParcelable("PLAYLIST_OBJECT");
        bind.toolbar.setTitle(holder.playlist.getName());
        bind.playlistTitleLabel.setText(holder.playlist.getName());
        bind.toolbar.setNavigationOnClickListener(new ClickDispatcher(5, this));
        MaterialToolbar toolbar = bind.toolbar;
        toolbar.getMenu().add(0, R.id.action_edit_playlist, 0, R.string.playlist_page_menu_edit);
        toolbar.getMenu().add(0, R.id.action_pin_playlist, 1, R.string.playlist_page_menu_pin);
        toolbar.getMenu().add(0, R.id.action_keep_playlist_offline, 2, R.string.playlist_page_menu_keep_offline);
        // The item id alone decides the action in onMenuItem.
        toolbar.setOnMenuItemClickListener(item -> onMenuItem(item.getItemId()));

        songAdapter = new SongAdapter(this);
        RecyclerView list = view.findViewById(R.id.playlist_page_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(songAdapter);
        view.findViewById(R.id.playlist_page_play_button).setOnClickListener(v -> play(songAdapter.items, 0));
        view.findViewById(R.id.playlist_page_shuffle_button).setOnClickListener(v -> {
            // Shuffles a copy, so the order on screen stays as loaded.
            List<Child> shuffled = new ArrayList<>(songAdapter.items);
            Collections.shuffle(shuffled);
            play(shuffled, 0);
        });

        holder.loader = (playlist, id) -> {
            // The repository calls onPlaylistDeleted when the server no longer has the playlist;
            // otherwise the songs flow into holder.songs, observed on the view lifecycle.
            ObservableResult songs = playlist.repository.loadSongs(id, true, this::onPlaylistDeleted);
            songs.observe(getViewLifecycleOwner(), playlist.songs::setValue);
        };
        // A null result shows as an empty list.
        holder.songs.observe(getViewLifecycleOwner(), songs -> songAdapter.setItems(songs == null ? new ArrayList<>() : (List<Child>) songs));
        PlaylistHolder.reload(holder, holder.playlist.getId(), false);
        // The editor hands back the new name once its save went through.
        activity.navController.getCurrentBackStackEntry().getSavedStateHandle().<String>getLiveData("PLAYLIST_NAME").observe(getViewLifecycleOwner(), name -> {
            // Each name the editor delivers is passed on, and then the songs are loaded again.
            new TaskCallbacks(16, this).onRenamed(name);
            PlaylistHolder.reload(holder, holder.playlist.getId(), true);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mediaBrowser = MediaService.connect(requireContext());
    }

    @Override
    public void onStop() {
        MediaBrowser.releaseFuture(mediaBrowser);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind = null;
    }

    private boolean onMenuItem(int id) {
        PlaylistHolder holder = playlistPageViewModel;
        if (id == R.id.action_edit_playlist) {
            // The editor receives the playlist and a copy of the current songs, under the keys it
            // reads.
            Bundle bundle = new Bundle();
            bundle.putParcelable("PLAYLIST_OBJECT", holder.playlist);
            bundle.putParcelableArrayList("TRACKS_OBJECT", new ArrayList<>(songAdapter.items));
            activity.navController.navigate(R.id.playlistEditorFragment, bundle);
        } else if (id == R.id.action_pin_playlist) {
            holder.repository.togglePin(holder.playlist.getId());
        } else {
            holder.repository.keepOffline(holder.playlist, requireContext().getApplicationContext());
        }
        return true;
    }

    private void play(List<Child> songs, int index) {
        // An empty list plays nothing; index is the song to start from.
        if (!songs.isEmpty()) {
            PlaybackQueue.startPlayback(mediaBrowser, songs, index, 0L);
        }
    }

    /** The server no longer has the playlist: the page closes. */
    private void onPlaylistDeleted() {
        Toast.makeText(activity, R.string.playlist_page_deleted, Toast.LENGTH_SHORT).show();
        // The callback can arrive after the view is gone; the toast still shows, but navigation
        // happens only while the view exists.
        if (bind != null) {
            activity.navController.navigateUp();
        }
    }

    /** The songs as rows: title and artist; a click plays the playlist from that song, a long press opens its sheet. */
    public static final class SongAdapter extends HomeFragment.TextTileAdapter<Child> {
        private final PlaylistPageFragment page;

        SongAdapter(PlaylistPageFragment page) {
            this.page = page;
        }

        @Override
        void bind(TextView text, Child song) {
            text.setText(song.getTitle() + "\n" + song.getArtist());
            text.setOnLongClickListener(new LongClickHandler(15, new PlaylistSongHolder(text, song)));
        }

        @Override
        void click(int position) {
            // Plays the whole list starting at the clicked song; for example, position 3 starts at
            // the fourth song and continues from there.
            page.play(items, position);
        }
    }
}
