/*
 * Builds the home screen from a HomeViewModel shared with the whole activity. onViewCreated makes
 * one text-tile adapter per section, attaches each to a horizontal list and reorders the section
 * views to the user's order. It then subscribes a HomeSectionObserver, each with its own action
 * number, to the data of every section that is not hidden. Clicks come back from the adapters
 * through the AlbumAdapter.ClickCallback and YearListener methods, which navigate or start
 * playback. Playback goes through mediaControllerFuture, which is connected in onStart and
 * released in onStop. The nested TextTileAdapter is also the base of IndexFragment's folder list.
 */
package com.melrobex.tempus.ui.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaBrowser;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.HomeSector;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.viewmodel.HomeViewModel;
import com.melrobex.tempus.viewmodel.PlaybackViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AlbumAdapter;
import unnamed.ArtistListAdapter;
import unnamed.PlaybackQueue;
import unnamed.ArtistListHolder;
import unnamed.ChildrenCallback;
import unnamed.ClickHandler2;
import unnamed.CoverArtCache;
import unnamed.ContentRepository;
import unnamed.FeatureFlags2;
import unnamed.FilterableAdapter;
import unnamed.HomeBinding;
import unnamed.HomeRearrangementDialogFragment;
import unnamed.HomeSectionObserver;
import unnamed.LongClickHandler;
import unnamed.RadioAdapter;
import unnamed.RadioHolder;
import unnamed.SearchDialogHolder;
import unnamed.SeedType;
import unnamed.SongHolder;
import unnamed.SongRepository;
import unnamed.TrackAdapter;
import unnamed.ViewOwner;
import unnamed.YearItemHolder;

/**
 * The home screen: sections of the signed-in server's library (discovery, new releases, most and
 * last played, recently added, flashback years, artist mix, radio, continue listening), each hidden
 * while it has nothing to show or while the user hides it, in the order the user chose.
 */
public class HomeFragment extends Fragment implements AlbumAdapter.ClickCallback, YearItemHolder.YearListener {
    /**
     * Captured when the fragment is constructed, so this is the fragment's own lifecycle, which
     * outlives each view; it is not the view lifecycle the sections observe with.
     */
    public final Lifecycle lifecycle = getLifecycle();
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while a view exists.
     */
    public HomeBinding binding;
    public MainActivity activity;
    public HomeViewModel homeViewModel;
    public PlaybackViewModel playbackViewModel;
    /**
     * Connected in onStart and released in onStop, so playback calls see a live future only while
     * the fragment is started; before the first onStart it is null.
     */
    public ListenableFuture<MediaBrowser> mediaControllerFuture;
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
    /** The radio section as the station editor knows it: where the editor opens, what reloads it. */
    public SearchDialogHolder radioHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = new HomeBinding(inflater.inflate(R.layout.fragment_home, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast requires the host to be MainActivity; any other host fails here with a
        // ClassCastException.
        activity = (MainActivity) requireActivity();
        // Scoped to the activity rather than the fragment, so the data outlive each view,
        // including the view that reload() replaces by navigating.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        playbackViewModel = new ViewModelProvider(requireActivity()).get(PlaybackViewModel.class);
        discoveryAdapter = new SongRowAdapter();
        newReleasesAdapter = new AlbumCardAdapter();
        mostPlayedAdapter = new AlbumCardAdapter();
        lastPlayedAdapter = new AlbumCardAdapter();
        recentlyAddedAdapter = new AlbumCardAdapter();
        flashbackAdapter = new YearAdapter(this);
        songAdapter = new SongRowAdapter();
        artistMixAdapter = new ArtistTileAdapter();
        // Only this adapter gets the flag; onArtistClick plays an instant mix instead of opening
        // the artist page when the clicked bundle carries MEDIA_MIX.
        artistMixAdapter.mediaMix = true;
        // The adapter keeps this fragment so that its holders can reach radioHolder and
        // playStation; radioHolder is assigned next, before any view holder can be created.
        radioAdapter = new StationAdapter(this);
        // The radio section's title reloads it on a long press; a station is added under the
        // sections; the editor's changes reload the section.
        radioHolder = new SearchDialogHolder(this::getChildFragmentManager, query -> homeViewModel.loadRadioStations());
        view.findViewById(R.id.home_radio_title).setOnLongClickListener(new LongClickHandler(10, radioHolder));
        view.findViewById(R.id.home_radio_add_button).setOnClickListener(new ClickHandler2(18, radioHolder));
        playlistAdapter = new PlaylistTileAdapter(this);
        // Attached directly instead of through attach(), so this list is not given the horizontal
        // LinearLayoutManager here.
        binding.playlistRecyclerView.setAdapter(playlistAdapter);
        binding.playlistButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.playlistCatalogueFragment));
        // One loop gives every text-tile section this fragment as its click callback. The
        // flashback adapter is left out, because its clicks go to the listener passed to its
        // constructor.
        for (TextTileAdapter adapter : new TextTileAdapter[]{discoveryAdapter, newReleasesAdapter, mostPlayedAdapter, lastPlayedAdapter, recentlyAddedAdapter, songAdapter}) {
            adapter.listener = this;
        }
        // The artist mix adapter has its own callback field, since it is an ArtistListAdapter
        // rather than a TextTileAdapter.
        artistMixAdapter.clickListener = this;
        attach(binding.discoveryRecyclerView, discoveryAdapter);
        attach(binding.newReleasesRecyclerView, newReleasesAdapter);
        attach(binding.mostPlayedRecyclerView, mostPlayedAdapter);
        attach(binding.lastPlayedRecyclerView, lastPlayedAdapter);
        attach(binding.recentlyAddedRecyclerView, recentlyAddedAdapter);
        attach(binding.flashbackRecyclerView, flashbackAdapter);
        attach(binding.songRecyclerView, songAdapter);
        attach(binding.artistMixRecyclerView, artistMixAdapter);
        attach(binding.radioRecyclerView, radioAdapter);
        // The sections in the user's order first, then each section that is not hidden.
        Map<String, View> sectors = sectors();
        // Each sector view is removed and reinserted at the next index, so after k sectors the
        // first k children follow the user's order and the others keep their order after them. For
        // example, with user order [RADIO, DISCOVERY] and children [D, N, R], R goes to index 0
        // giving [R, D, N], then D goes to index 1 and stays at [R, D, N].
        int index = 0;
        for (HomeSector sector : HomeViewModel.getHomeSectorList()) {
            View sectorView = sectors.get(sector.getId());
            binding.sectorList.removeView(sectorView);
            binding.sectorList.addView(sectorView, index++);
        }
        // Hidden sections are never subscribed, so their lists stay empty. The number is the
        // action the HomeSectionObserver takes with each result.
        observe("HOME_SECTOR_DISCOVERY", homeViewModel.discoverySongs, 17);
        observe("HOME_SECTOR_NEW_RELEASES", homeViewModel.newReleases, 4);
        observe("HOME_SECTOR_MOST_PLAYED", homeViewModel.mostPlayedAlbums, 6);
        observe("HOME_SECTOR_LAST_PLAYED", homeViewModel.lastPlayedAlbums, 5);
        observe("HOME_SECTOR_RECENTLY_ADDED", homeViewModel.recentlyAddedAlbums, 1);
        observe("HOME_SECTOR_FLASHBACK", homeViewModel.flashbackAlbums, 12);
        // The server is observed whatever the user hides, unlike the sections.
        homeViewModel.server.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 7));
        // For these three sections the getter is called only when the section is shown, not just
        // the subscription.
        if (!homeViewModel.isSectorHidden("HOME_SECTOR_ARTIST_MIX")) {
            homeViewModel.getArtistMix().observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 14));
        }
        if (!homeViewModel.isSectorHidden("HOME_SECTOR_RADIO_STATION")) {
            homeViewModel.getRadioStations().observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 13));
        }
        if (!homeViewModel.isSectorHidden("HOME_SECTOR_CONTINUE_LISTENING")) {
            homeViewModel.getContinueListening().observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 9));
        }
        // A new repository is made for each view. Its playlists are observed first and then
        // fetched, and this happens whether or not any section is hidden.
        ContentRepository playlists = new ContentRepository();
        playlists.getPlaylists(FeatureFlags2.getPlaylistSortOrder(), 0).observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 2));
        playlists.fetchPlaylists();
        // The play buttons read the section's value at the moment of the click, so a section that
        // has not loaded yet passes null to onResult.
        binding.discoveryPlayButton.setOnClickListener(v -> new HomeSectionObserver(this, 20).onResult(homeViewModel.discoverySongs.getValue()));
        binding.songPlayButton.setOnClickListener(v -> new HomeSectionObserver(this, 21).onResult(homeViewModel.getContinueListening().getValue()));
        // Shown in the child fragment manager, so the dialog belongs to this fragment; the
        // reload() method exists for the rearrangement to rebuild the screen.
        binding.rearrangeButton.setOnClickListener(v -> new HomeRearrangementDialogFragment().show(getChildManager(), null));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new connection is made on every start and paired with the release in onStop, so
        // returning to the screen reconnects.
        mediaControllerFuture = MediaService.connect(requireContext());
    }

    @Override
    public void onStop() {
        // Released before super.onStop, while the fragment is still started.
        MediaBrowser.releaseFuture(mediaControllerFuture);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops a fragment kept on the back stack from holding its destroyed
        // views.
        binding = null;
    }

    /** The lifecycle owner of the current view, as the sections observe with it. */
    @Override
    public ViewOwner getViewLifecycleOwner() {
        // Wraps the view's lifecycle owner as a ViewOwner through a method reference to its
        // getLifecycle. Like the superclass, it throws IllegalStateException when there is no
        // view, that is, before onCreateView or after onDestroyView.
        LifecycleOwner owner = super.getViewLifecycleOwner();
        return owner::getLifecycle;
    }

    /** The views of the sections that the user arranges, by sector id. */
    private Map<String, View> sectors() {
        // The keys must match HomeSector ids, because the reordering loop looks the views up by
        // sector.getId(); the map is rebuilt on each call.
        Map<String, View> sectors = new HashMap<>();
        sectors.put("HOME_SECTOR_DISCOVERY", binding.discoverySector);
        sectors.put("HOME_SECTOR_NEW_RELEASES", binding.newReleasesSector);
        sectors.put("HOME_SECTOR_MOST_PLAYED", binding.mostPlayedSector);
        sectors.put("HOME_SECTOR_LAST_PLAYED", binding.lastPlayedSector);
        sectors.put("HOME_SECTOR_RECENTLY_ADDED", binding.recentlyAddedSector);
        sectors.put("HOME_SECTOR_FLASHBACK", binding.flashbackSector);
        sectors.put("HOME_SECTOR_ARTIST_MIX", binding.artistMixSector);
        sectors.put("HOME_SECTOR_RADIO_STATION", binding.radioSector);
        sectors.put("HOME_SECTOR_CONTINUE_LISTENING", binding.songSector);
        return sectors;
    }

    /** Shows a section's data, unless the user hid the section. */
    private void observe(String sector, androidx.lifecycle.LiveData data, int action) {
        // Whether a section is hidden is checked once per view. A change takes effect only when
        // the view is recreated, as reload() does.
        if (!homeViewModel.isSectorHidden(sector)) {
            data.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, action));
        }
    }

    /** Shows the sections again, reloaded, after the user rearranged them. */
    public void reload() {
        // The data are reloaded first. Navigating to homeFragment while popping it inclusively
        // then swaps in a new instance whose onViewCreated applies the new order and hidden
        // sections.
        homeViewModel.reload();
        NavHostFragment.findNavController(this).navigate(R.id.homeFragment, null, new NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build());
    }

    @Override
    public void onAlbumClick(Bundle bundle) {
        // The bundle is the one AlbumCardAdapter.click builds, holding ALBUM_OBJECT, and it is
        // passed on unchanged as the page's arguments.
        NavHostFragment.findNavController(this).navigate(R.id.albumPageFragment, bundle);
    }

    /** Opens the clicked artist's page; an artist of the artist mix section plays its instant mix. */
    @Override
    public void onArtistClick(Bundle bundle) {
        // getBoolean returns false when the key is absent, so a bundle without MEDIA_MIX opens the
        // artist page.
        if (bundle.getBoolean("MEDIA_MIX")) {
            playMix(((ArtistID3) bundle.getParcelable("ARTIST_OBJECT")).getId(), SeedType.ARTIST);
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.artistPageFragment, bundle);
        }
    }

    /** Opens the songs of the clicked year's decade. */
    @Override
    public void onYearClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.songListPageFragment, bundle);
    }

    /** Plays a section's songs from the clicked one, or the instant mix of a track clicked as a mix. */
    @Override
    public void onMediaClick(Bundle bundle) {
        // SongRowAdapter.click never sets MEDIA_MIX, so its clicks take the queue branch. Clicking
        // the third row, for example, queues every row of the section and starts at ITEM_POSITION
        // 2 from 0 ms.
        if (bundle.getBoolean("MEDIA_MIX")) {
            playMix(((Child) bundle.getParcelable("TRACK_OBJECT")).getId(), SeedType.TRACK);
        } else {
            PlaybackQueue.startPlayback(mediaControllerFuture, bundle.getParcelableArrayList("TRACKS_OBJECT"), bundle.getInt("ITEM_POSITION"), 0L);
        }
        // The bottom sheet is expanded in both branches, even before a mix has arrived.
        activity.bottomSheet.content.setExpanded(true);
    }

    /** Plays the instant mix of an artist or a track, as their sheets do. */
    private void playMix(String id, SeedType type) {
        // Each call subscribes to a new result tied to the view lifecycle. A null or empty mix is
        // ignored, so nothing plays and nothing is reported.
        new SongRepository().getInstantMix(id, type, 30).observe(getViewLifecycleOwner(), songs -> {
            if (songs != null && !((List) songs).isEmpty()) {
                PlaybackQueue.startPlayback(mediaControllerFuture, (List) songs, 0, 0);
            }
        });
    }

    /**
     * Exposes the child fragment manager to collaborators such as the rearrangement button's
     * dialog.
     */
    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    /** Marks the playing song in the songs section. */
    public void refreshSongPlayback() {
        // Boolean.TRUE.equals treats a null playing state as not playing, so no row is bold until
        // playback reports true.
        songAdapter.setPlaybackState(playbackViewModel.currentMediaId.getValue(), Boolean.TRUE.equals(playbackViewModel.playing.getValue()));
    }

    /** Marks the playing song in the top songs section. */
    public void refreshTopSongPlayback() {
        topSongAdapter.setPlaybackState(playbackViewModel.currentMediaId.getValue(), Boolean.TRUE.equals(playbackViewModel.playing.getValue()));
    }

    private void attach(RecyclerView list, RecyclerView.Adapter adapter) {
        // Every section scrolls sideways, in reading order and not reversed.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** Items as text tiles (a home section's, a song list's, an index's); each kind of item says what its tile shows. */
    public abstract static class TextTileAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list is replaced rather than copied by setItems, so callers must not change a list
         * after passing it in.
         */
        List<T> items = new ArrayList<>();
        public AlbumAdapter.ClickCallback listener;

        /**
         * The list reference is kept as given, and every row is rebound, with no diffing.
         */
        public void setItems(List<T> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Called on every bind with a recycled TextView, so each implementation must set every
         * property it changes.
         */
        abstract void bind(TextView text, T item);

        /** What a click on the tile at position does; nothing unless the kind of item says. */
        void click(int position) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Tiles are plain TextViews built in code; setPadding takes pixels, so the padding
            // does not scale with screen density.
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(text) {
            };
            // The position is read when the click happens, not when the view is bound, so it
            // follows the adapter's current items.
            text.setOnClickListener(v -> click(holder.getBindingAdapterPosition()));
            return holder;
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
    public static class AlbumCardAdapter extends TextTileAdapter<AlbumID3> {
        @Override
        void bind(TextView text, AlbumID3 album) {
            // Name and artist go on separate lines of the same TextView.
            text.setText(album.getName() + "\n" + album.getArtist());
        }

        @Override
        void click(int position) {
            Bundle bundle = new Bundle();
            // The album goes in as strippedForNav() returns it, under the ALBUM_OBJECT key that
            // onAlbumClick passes to the album page.
            bundle.putParcelable("ALBUM_OBJECT", items.get(position).strippedForNav());
            listener.onAlbumClick(bundle);
        }
    }

    /** Years as tiles, for a look back at what the library holds from each; a click opens them. */
    public static final class YearAdapter extends TextTileAdapter<Integer> {
        /**
         * The inner adapter's list is the one its YearItemHolders read, so it must be kept in step
         * with items.
         */
        private final YearItemHolder.Adapter years;

        public YearAdapter(YearItemHolder.YearListener listener) {
            years = new YearItemHolder.Adapter(new ArrayList<>(), listener);
        }

        @Override
        public void setItems(List<Integer> items) {
            // The shared list is cleared and refilled in place, so holders created earlier see the
            // new years. super.setItems then keeps the same years for binding and counting.
            years.years.clear();
            years.years.addAll(items);
            super.setItems(items);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            // This replaces the base onCreateViewHolder, so the base click() hook is never wired
            // for years. Each holder gets the inner adapter, which carries the listener given to
            // the constructor.
            return new YearItemHolder(text, years);
        }

        @Override
        void bind(TextView text, Integer year) {
            text.setText(String.valueOf(year));
        }
    }

    /** Songs as rows: title and artist, the playing one in bold; a long press opens the song's sheet. */
    public static class SongRowAdapter extends TextTileAdapter<Child> {
        /**
         * Null when nothing is playing, which leaves every row in normal weight.
         */
        private String playingId;

        public void submitItems(List<Child> items) {
            setItems(items);
        }

        public void setPlaybackState(String mediaId, boolean playing) {
            // A paused song clears the mark: setPlaybackState("a1", false) stores null, so no row
            // is bold.
            playingId = playing ? mediaId : null;
            notifyDataSetChanged();
        }

        @Override
        void bind(TextView text, Child song) {
            text.setText(song.getTitle() + "\n" + song.getArtist());
            // The typeface is set both ways because rows are recycled, and a row once bold would
            // otherwise stay bold.
            text.setTypeface(null, Objects.equals(song.getId(), playingId) ? Typeface.BOLD : Typeface.NORMAL);
            // Rebuilt on every bind so that the long press refers to the song now in this row, not
            // the one bound earlier.
            text.setOnLongClickListener(new LongClickHandler(3, new SongHolder(text, song)));
        }

        @Override
        void click(int position) {
            Bundle bundle = new Bundle();
            // Copied into an ArrayList because putParcelableArrayList requires one, and items may
            // be any List.
            bundle.putParcelableArrayList("TRACKS_OBJECT", new ArrayList<>(items));
            bundle.putInt("ITEM_POSITION", position);
            listener.onMediaClick(bundle);
        }
    }

    /** Artists as tiles, by name; a click opens the artist or plays its mix (ClickHandler2 kind 5). */
    public static final class ArtistTileAdapter extends ArtistListAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            ArtistListHolder holder = new ArtistListHolder(text, this);
            // Click handling is delegated to ClickHandler2 with kind 5 and the holder; no click()
            // hook is used.
            text.setOnClickListener(new ClickHandler2(5, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(artists.get(position).getName());
        }
    }

    /** Plays an internet radio station (ChildrenCallback 10). */
    public void playStation(InternetRadioStation station) {
        // The listener runs on the main thread once the connection completes, or right away if it
        // already has.
        mediaControllerFuture.addListener(new ChildrenCallback(10, mediaControllerFuture, station), ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Internet radio stations as tiles, by name, under their logo once it is kept on the device: a
     * click plays one, a long press opens it in the editor (RadioHolder).
     */
    public static final class StationAdapter extends RadioAdapter {
        private final HomeFragment fragment;

        public StationAdapter(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            RadioHolder holder = new RadioHolder(text, this, fragment.radioHolder);
            // The station is looked up when the click happens, by the holder's current position.
            text.setOnClickListener(v -> fragment.playStation((InternetRadioStation) items.get(holder.getBindingAdapterPosition())));
            // A long press is passed to LongClickHandler kind 22 with the holder, which carries
            // radioHolder.
            text.setOnLongClickListener(new LongClickHandler(22, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            InternetRadioStation station = (InternetRadioStation) items.get(position);
            // The logo file is looked up on every bind. A null or missing file sets no top
            // drawable, which also clears one left by a recycled row, and createFromPath itself
            // returns null for a file it cannot decode.
            File logo = CoverArtCache.getStationFile(station.getId());
            ((TextView) holder.itemView).setText(station.getName());
            ((TextView) holder.itemView).setCompoundDrawablesWithIntrinsicBounds(null,
                    logo != null && logo.exists() ? Drawable.createFromPath(logo.getPath()) : null, null, null);
        }
    }

    /** The playlists section: a tile per playlist shown, which opens its page. */
    public static final class PlaylistTileAdapter extends FilterableAdapter {
        private final HomeFragment home;

        PlaylistTileAdapter(HomeFragment home) {
            this.home = home;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(text) {
            };
            text.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The playlist is taken from shown, the same list the rows are bound from, at its
                // position when clicked.
                bundle.putParcelable("PLAYLIST_OBJECT", shown.get(holder.getBindingAdapterPosition()));
                NavHostFragment.findNavController(home).navigate(R.id.playlistPageFragment, bundle);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(shown.get(position).getName());
        }
    }
}
