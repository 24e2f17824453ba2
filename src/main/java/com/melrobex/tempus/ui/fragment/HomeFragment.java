package com.melrobex.tempus.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.viewmodel.HomeViewModel;
import com.melrobex.tempus.viewmodel.PlaybackViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AlbumAdapter;
import unnamed.ArtistListAdapter;
import unnamed.FilterableAdapter;
import unnamed.HomeBinding;
import unnamed.HomeSectionObserver;
import unnamed.RadioAdapter;
import unnamed.TrackAdapter;
import unnamed.ViewOwner;

/**
 * The home screen: sections of the signed-in server's library (discovery, new releases, most and
 * last played, recently added, flashback years...), each hidden while it has nothing to show.
 */
public class HomeFragment extends Fragment {
    public final Lifecycle lifecycle = getLifecycle();
    public HomeBinding binding;
    public MainActivity activity;
    public HomeViewModel homeViewModel;
    public PlaybackViewModel playbackViewModel;
    public ListenableFuture<MediaController> mediaControllerFuture;
    public SongRowAdapter discoveryAdapter;
    public AlbumCardAdapter newReleasesAdapter;
    public AlbumCardAdapter mostPlayedAdapter;
    public AlbumCardAdapter lastPlayedAdapter;
    public AlbumCardAdapter recentlyAddedAdapter;
    public YearAdapter flashbackAdapter;
    public SongRowAdapter songAdapter;
    public SongRowAdapter topSongAdapter;
    public TrackAdapter trackAdapter;
    public AlbumAdapter albumAdapter;
    public ArtistListAdapter artistAdapter;
    public ArtistListAdapter artistMixAdapter;
    public FilterableAdapter playlistAdapter;
    public RadioAdapter radioAdapter;
    public RadioAdapter stationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new HomeBinding(inflater.inflate(R.layout.fragment_home, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        playbackViewModel = new ViewModelProvider(requireActivity()).get(PlaybackViewModel.class);
        discoveryAdapter = new SongRowAdapter();
        newReleasesAdapter = new AlbumCardAdapter();
        mostPlayedAdapter = new AlbumCardAdapter();
        lastPlayedAdapter = new AlbumCardAdapter();
        recentlyAddedAdapter = new AlbumCardAdapter();
        flashbackAdapter = new YearAdapter();
        attach(binding.discoveryRecyclerView, discoveryAdapter);
        attach(binding.newReleasesRecyclerView, newReleasesAdapter);
        attach(binding.mostPlayedRecyclerView, mostPlayedAdapter);
        attach(binding.lastPlayedRecyclerView, lastPlayedAdapter);
        attach(binding.recentlyAddedRecyclerView, recentlyAddedAdapter);
        attach(binding.flashbackRecyclerView, flashbackAdapter);
        homeViewModel.discoverySongs.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 17));
        homeViewModel.newReleases.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 4));
        homeViewModel.mostPlayedAlbums.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 6));
        homeViewModel.lastPlayedAlbums.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 5));
        homeViewModel.recentlyAddedAlbums.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 1));
        homeViewModel.flashbackAlbums.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 12));
        homeViewModel.server.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 7));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The lifecycle owner of the current view, as the sections observe with it. */
    @Override
    public ViewOwner getViewLifecycleOwner() {
        LifecycleOwner owner = super.getViewLifecycleOwner();
        return owner::getLifecycle;
    }

    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    /** Marks the playing song in the songs section. */
    public void refreshSongPlayback() {
        songAdapter.setPlaybackState(playbackViewModel.currentMediaId.getValue(), Boolean.TRUE.equals(playbackViewModel.playing.getValue()));
    }

    /** Marks the playing song in the top songs section. */
    public void refreshTopSongPlayback() {
        topSongAdapter.setPlaybackState(playbackViewModel.currentMediaId.getValue(), Boolean.TRUE.equals(playbackViewModel.playing.getValue()));
    }

    private void attach(RecyclerView list, RecyclerView.Adapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** A section's items as text tiles; each kind of item says what its tile shows. */
    public abstract static class TextTileAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<T> items = new ArrayList<>();

        public void setItems(List<T> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        abstract void bind(TextView text, T item);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bind((TextView) holder.itemView, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** Albums as cards: the album's name and its artist. */
    public static final class AlbumCardAdapter extends TextTileAdapter<AlbumID3> {
        @Override
        void bind(TextView text, AlbumID3 album) {
            text.setText(album.getName() + "\n" + album.getArtist());
        }
    }

    /** Years as tiles, for a look back at what the library holds from each. */
    public static final class YearAdapter extends TextTileAdapter<Integer> {
        @Override
        void bind(TextView text, Integer year) {
            text.setText(String.valueOf(year));
        }
    }

    /** Songs as rows: title and artist, the playing one in bold. */
    public static final class SongRowAdapter extends TextTileAdapter<Child> {
        private String playingId;

        public void submitItems(List<Child> items) {
            setItems(items);
        }

        public void setPlaybackState(String mediaId, boolean playing) {
            playingId = playing ? mediaId : null;
            notifyDataSetChanged();
        }

        @Override
        void bind(TextView text, Child song) {
            text.setText(song.getTitle() + "\n" + song.getArtist());
            text.setTypeface(null, Objects.equals(song.getId(), playingId) ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
