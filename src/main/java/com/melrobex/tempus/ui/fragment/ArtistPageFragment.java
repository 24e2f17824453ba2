/*
 * Builds one artist's page from the ARTIST_OBJECT argument, which it stores on
 * ArtistPageViewModel. onViewCreated fills the name, star state and biography visibility, wires
 * nine controls to ArtistPageClickListener cases 0 to 8, and sets up three adapters. It then
 * starts three loads whose results arrive in onArtistLoaded, onArtistInfoLoaded and
 * onTopSongsLoaded. Each of these returns early once binding is null. The media browser future
 * lives from onStart to onStop, and TopSongAdapter reads it from the page at each tap.
 */
package com.melrobex.tempus.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaBrowser;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.ArtistInfo2;
import com.melrobex.tempus.subsonic.models.ArtistWithAlbumsID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AlbumAdapter;
import unnamed.ArtistPageBinding;
import unnamed.ArtistPageClickListener;
import unnamed.ArtistPageHolder;
import unnamed.ArtistPageViewModel;
import unnamed.ArtistReleaseAdapter;
import unnamed.ArtistSync;
import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.FavoriteResolver;
import unnamed.FragmentHost;
import unnamed.LongClickHandler;
import unnamed.PlaybackQueue;
import unnamed.PreferenceReader;
import unnamed.SongHolder;

/**
 * Page of one artist (ARTIST_OBJECT): biography, top songs, releases by type, similar artists and
 * the albums it appears on, with star, play-all, shuffle, instant mix and Last.fm actions.
 */
public class ArtistPageFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    public ArtistPageBinding binding;
    /**
     * Set in onAttach; the cast throws ClassCastException unless the host is MainActivity.
     */
    public MainActivity activity;
    public ArtistPageViewModel viewModel;
    /**
     * Replaced on each onStart and released on each onStop; TopSongAdapter reads this field at
     * click time, so it always gets the current future.
     */
    public ListenableFuture<MediaBrowser> mediaBrowser;
    /**
     * This adapter and the two below are created in onViewCreated and filled by the load
     * callbacks.
     */
    public ArtistReleaseAdapter releaseAdapter;
    public SimilarArtistAdapter similarArtistAdapter;
    public TopSongAdapter topSongAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ArtistPageBinding(inflater.inflate(R.layout.fragment_artist_page, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ArtistPageViewModel.class);
        // Stored on the view model, which outlives a rotation, but overwritten from the arguments
        // on every view creation.
        viewModel.artist = requireArguments().getParcelable("ARTIST_OBJECT");
        ArtistID3 artist = viewModel.artist;
        binding.nameLabel.setText(artist.getName());
        // The third argument is true when the artist object carries a starred value.
        binding.starButton.setChecked(FavoriteResolver.resolve(3, artist.getId(), artist.getStarred() != null));
        // The biography block shows unless artist_display_biography is set to false, since the
        // default is true.
        binding.biographyLayout.setVisibility(PreferenceReader.getBoolean("artist_display_biography", true) ? View.VISIBLE : View.GONE);

        // The case numbers 0 to 8 pick the action inside ArtistPageClickListener, so any change to
        // a number must match it there.
        binding.dismissButton.setOnClickListener(new ArtistPageClickListener(this, 0));
        binding.playAllButton.setOnClickListener(new ArtistPageClickListener(this, 1));
        binding.starButton.setOnClickListener(new ArtistPageClickListener(this, 2));
        binding.lastFmButton.setOnClickListener(new ArtistPageClickListener(this, 3));
        binding.moreButton.setOnClickListener(new ArtistPageClickListener(this, 4));
        binding.biographyButton.setOnClickListener(new ArtistPageClickListener(this, 5));
        binding.toolbar.setNavigationOnClickListener(new ArtistPageClickListener(this, 6));
        binding.shuffleButton.setOnClickListener(new ArtistPageClickListener(this, 7));
        binding.instantMixButton.setOnClickListener(new ArtistPageClickListener(this, 8));

        releaseAdapter = new ArtistReleaseAdapter(requireContext(), this);
        binding.releaseRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.releaseRecyclerView.setAdapter(releaseAdapter);
        similarArtistAdapter = new SimilarArtistAdapter(this);
        // Similar artists scroll horizontally.
        binding.similarArtistsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.similarArtistsRecyclerView.setAdapter(similarArtistAdapter);
        topSongAdapter = new TopSongAdapter(this);
        binding.topSongsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.topSongsRecyclerView.setAdapter(topSongAdapter);

        // All three loads are observed with the view lifecycle, so their updates stop reaching the
        // page once its view is destroyed.
        ArtistSync.loadArtist(artist.getId()).observe(getViewLifecycleOwner(), this::onArtistLoaded);
        viewModel.artistRepository.loadArtistInfo(artist.getId()).observe(getViewLifecycleOwner(), this::onArtistInfoLoaded);
        // Top songs are looked up by artist name, not by id, and capped at 20.
        viewModel.artistRepository.loadTopSongs(artist.getName(), 20).observe(getViewLifecycleOwner(), this::onTopSongsLoaded);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new future is made on each start because onStop releases the previous one.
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
        binding = null;
    }

    /** Releases by type (an album without one is an album), and the albums it appears on. */
    private void onArtistLoaded(Object loaded) {
        // A null value leaves the page unchanged.
        if (binding == null || loaded == null) {
            return;
        }
        ArtistWithAlbumsID3 artist = (ArtistWithAlbumsID3) loaded;
        // LinkedHashMap keeps types in the order first met in the album list; for example, albums
        // typed Album, EP, Album give the keys album and ep, holding two albums and one.
        Map<String, List<AlbumID3>> releases = new LinkedHashMap<>();
        if (artist.getAlbums() != null) {
            for (AlbumID3 album : artist.getAlbums()) {
                List<String> types = album.getReleaseTypes();
                // Only the first release type counts, lower-cased with Locale.ROOT so that 'Album'
                // and 'ALBUM' share a key; null or empty types fall into album.
                String type = types == null || types.isEmpty() ? "album" : types.get(0).toLowerCase(Locale.ROOT);
                releases.computeIfAbsent(type, key -> new ArrayList<>()).add(album);
            }
        }
        // The whole map is replaced, and then the adapter redraws everything.
        releaseAdapter.releasesByType = releases;
        releaseAdapter.notifyDataSetChanged();
        List<AlbumID3> appearsOn = artist.getAppearsOn();
        // A null list and an empty list both hide the section.
        boolean appears = appearsOn != null && !appearsOn.isEmpty();
        binding.appearsOnSection.setVisibility(appears ? View.VISIBLE : View.GONE);
        if (appears) {
            // Set only when there is something to show; the handler captures this exact list.
            binding.appearsOnSeeAll.setOnClickListener(new ClickHandler(2, this, appearsOn));
        }
    }

    /** Biography, Last.fm link and similar artists; without an answer the link tells there is no info. */
    private void onArtistInfoLoaded(Object loaded) {
        // A null value leaves the biography, link and similar-artists section as onViewCreated set
        // them.
        if (binding == null || loaded == null) {
            return;
        }
        ArtistInfo2 info = (ArtistInfo2) loaded;
        binding.biographyText.setText(info.getBiography());
        if (info.getLastFmUrl() != null) {
            // Replaces the case 3 listener from onViewCreated only when a Last.fm URL exists;
            // otherwise that earlier listener stays.
            binding.lastFmButton.setOnClickListener(new ClickHandler(3, this, info));
        }
        List<ArtistID3> similar = info.getSimilarArtists();
        // A missing list becomes empty, so the count is zero and the section hides.
        similarArtistAdapter.items = similar != null ? similar : new ArrayList<>();
        similarArtistAdapter.notifyDataSetChanged();
        binding.similarArtistsSection.setVisibility(similarArtistAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the other two callbacks, a null value still runs: it clears the list and hides the
     * section.
     */
    private void onTopSongsLoaded(Object loaded) {
        if (binding == null) {
            return;
        }
        // The cast is unchecked: the LiveData is expected to carry a List<Child>.
        topSongAdapter.songs = loaded != null ? (List<Child>) loaded : new ArrayList<>();
        topSongAdapter.notifyDataSetChanged();
        binding.topSongsSection.setVisibility(topSongAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAlbumClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.albumPageFragment, bundle);
    }

    @Override
    public void onAlbumLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.albumBottomSheetDialog, bundle);
    }

    @Override
    public void onArtistClick(Bundle bundle) {
        // Opens another artist page on top of this one, with the bundle as its arguments.
        NavHostFragment.findNavController(this).navigate(R.id.artistPageFragment, bundle);
    }

    @Override
    public void onArtistLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.artistBottomSheetDialog, bundle);
    }

    /** Similar artists by name; a click opens the artist, a long click its sheet. */
    public static final class SimilarArtistAdapter extends AlbumAdapter {
        /**
         * The page serves as both the listener and the fragment of the AlbumAdapter base.
         */
        public SimilarArtistAdapter(ArtistPageFragment page) {
            listener = page;
            fragment = page;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_album, parent, false);
            ArtistPageHolder holder = new ArtistPageHolder(view, this);
            view.setOnClickListener(new ClickHandler2(6, holder));
            view.setOnLongClickListener(new LongClickHandler(5, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(((ArtistID3) items.get(position)).getName());
        }
    }

    /** The artist's top songs; a click plays them from that one. */
    public static final class TopSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArtistPageFragment page;
        /**
         * Starts empty so the count is 0 before the load returns; onTopSongsLoaded replaces it
         * whole.
         */
        public List<Child> songs = new ArrayList<>();

        TopSongAdapter(ArtistPageFragment page) {
            this.page = page;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract; the row view
            // itself is used as a TextView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_album, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(songs.get(position).getTitle());
            // The start index is read at click time with getBindingAdapterPosition, not the bound
            // position, so it stays right after moves; tapping the third row starts the whole list
            // at index 2. page.mediaBrowser is also read at click time, so it is always the
            // current future.
            holder.itemView.setOnClickListener(view -> PlaybackQueue.startPlayback(page.mediaBrowser, songs, holder.getBindingAdapterPosition(), 0));
            // The long-click handler gets a SongHolder built from the song at bind time.
            holder.itemView.setOnLongClickListener(new LongClickHandler(3, new SongHolder(holder.itemView, songs.get(position))));
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }
}
