/*
 * Drives the search screen. Submitting runs search, which records the query as a recent search and
 * publishes the query and the offline flag to SearchState. It then starts a song request and a
 * background thread whose results reach the fragment through observers. The recent-search rows are
 * rebuilt from the repository whenever one is deleted. A MediaBrowser future is connected in
 * onStart and released in onStop; play all and song clicks start playback through it and expand
 * the player sheet. The navigation callbacks pass the clicked item's bundle to the album page, the
 * artist page or the artist sheet.
 */
package com.melrobex.tempus.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.session.MediaBrowser;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.RecentSearch;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import unnamed.AlbumAdapter;
import unnamed.ApiClient;
import unnamed.ArtistAdapter;
import unnamed.BackgroundTask;
import unnamed.ClickHandler2;
import unnamed.ConnectionState;
import unnamed.DownloadTracker;
import unnamed.MultiTextWatcher;
import unnamed.ObservableResult;
import unnamed.PlaybackQueue;
import unnamed.ResultCallback;
import unnamed.ResultObserver;
import unnamed.SearchBinding;
import unnamed.SearchFieldHolder;
import unnamed.SearchRepository;
import unnamed.SubsonicClient;
import unnamed.SuggestionClickListener;
import unnamed.vc1;

/**
 * The search screen: the recent searches, suggestions while typing, then the matching artists,
 * albums and songs, and all the matching songs to play at once.
 */
public class SearchFragment extends Fragment implements AlbumAdapter.ClickCallback {
    public SearchBinding binding;
    /** The root view (the field hides the R class here). */
    public View R;
    /**
     * Holds the query and the offline flag as live values; the observers registered in
     * onViewCreated run on every setValue made in search.
     */
    public final SearchState viewModel = new SearchState();
    public ArtistAdapter artistAdapter;
    public AlbumResultAdapter albumAdapter;
    /** The playlist of all the matching songs, once gathered. */
    public final PlaylistHolder playlistAdapter = new PlaylistHolder();
    public SongAdapter songAdapter;
    public EditText searchText;
    /**
     * Kept in a field so search can detach it while it writes text into the field itself.
     */
    private MultiTextWatcher searchWatcher;
    private final SearchRepository searchRepository = new SearchRepository(AppDatabase.getInstance());
    private ListenableFuture<MediaBrowser> mediaBrowser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.melrobex.degoogled.tempus.R.layout.fragment_search, container, false);
        binding = new SearchBinding(root, root.findViewById(com.melrobex.degoogled.tempus.R.id.search_suggestion_layout),
                root.findViewById(com.melrobex.degoogled.tempus.R.id.search_artist_section),
                root.findViewById(com.melrobex.degoogled.tempus.R.id.search_album_section),
                root.findViewById(com.melrobex.degoogled.tempus.R.id.search_song_section),
                root.findViewById(com.melrobex.degoogled.tempus.R.id.search_empty_section),
                root.findViewById(com.melrobex.degoogled.tempus.R.id.search_play_all_text_view));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before attach, which looks up each list inside R.
        R = view;
        artistAdapter = new ArtistAdapter(this);
        // Starts the artist adapter with an empty list, so it holds a list before any search has
        // run.
        artistAdapter.artists = new ArrayList<>();
        attach(com.melrobex.degoogled.tempus.R.id.search_artist_recycler_view, artistAdapter);
        albumAdapter = new AlbumResultAdapter();
        // The fragment is the click listener for both the album and the song adapter.
        albumAdapter.listener = this;
        attach(com.melrobex.degoogled.tempus.R.id.search_album_recycler_view, albumAdapter);
        songAdapter = new SongAdapter();
        songAdapter.listener = this;
        attach(com.melrobex.degoogled.tempus.R.id.search_song_recycler_view, songAdapter);
        binding.playAllText.setOnClickListener(v -> playAll());

        searchText = view.findViewById(com.melrobex.degoogled.tempus.R.id.search_edit_text);
        searchWatcher = new MultiTextWatcher(1, this);
        searchText.addTextChangedListener(searchWatcher);
        // Any editor action runs the search with the field's current text, whatever the action id;
        // returning true consumes the event.
        searchText.setOnEditorActionListener((field, actionId, event) -> {
            search(field.getText().toString());
            return true;
        });
        // The clear icon shows while the focused field holds text, and empties it.
        View clearIcon = view.findViewById(com.melrobex.degoogled.tempus.R.id.search_clear_button);
        SearchFieldHolder clearField = new SearchFieldHolder(searchText, clearIcon);
        clearIcon.setOnClickListener(new ClickHandler2(8, clearField));
        // The icon's state depends on both focus and text, so it is refreshed on focus changes as
        // well as after every text change.
        searchText.setOnFocusChangeListener((field, hasFocus) -> clearField.refreshIconState());
        TextViewKt.doAfterTextChanged(searchText, text -> {
            clearField.refreshIconState();
            return Unit.INSTANCE;
        });

        // Registered against r(), so these observers follow the view's lifecycle rather than the
        // fragment's.
        viewModel.queryText.observe(r(), new ResultObserver(this, 0));
        viewModel.offlineOnly.observe(r(), new ResultObserver(this, 1));
        // Before any query has been submitted, the suggestion area shows the stored recent
        // searches.
        showRecentSearches();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes a new connection on every start, paired with releaseFuture in onStop; playback
        // calls made between the two use this future.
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

    private void attach(int listId, RecyclerView.Adapter adapter) {
        // Looks the list up under the root kept in R, so this only works after onViewCreated has
        // set R.
        RecyclerView list = R.findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    /**
     * Searches the library for query, keeps it as the newest recent search, and gathers every
     * matching song for "play all".
     */
    public void search(String query) {
        // The watcher is detached while the text is set, so writing the query into the field does
        // not fire it as if the user had typed it.
        searchText.removeTextChangedListener(searchWatcher);
        searchText.setText(query);
        searchText.addTextChangedListener(searchWatcher);
        clearSuggestions();
        // Every submitted query is stored with the current time in milliseconds.
        searchRepository.insert(new RecentSearch(query, System.currentTimeMillis()));
        // The offline flag is set before the query, so when the query observer runs, offlineOnly
        // already holds the current state.
        viewModel.offlineOnly.setValue(ConnectionState.isOffline());
        viewModel.queryText.setValue(query);

        ObservableResult result = new ObservableResult();
        ApiClient subsonicClient = App.getSubsonicClient(false);
        // The searching client is created once on the shared client and reused by every later
        // search.
        if (subsonicClient.searchingClient == null) {
            subsonicClient.searchingClient = new SubsonicClient(subsonicClient, 9);
        }
        // The request is queued asynchronously, and its callback delivers into result, which is
        // observed on the next line.
        subsonicClient.searchingClient.searchSongs(query, 20, 0, 20, 20).enqueue(new ResultCallback(result, 16));
        result.observe(r(), new ResultObserver(this, 3));
        // Runs on its own thread alongside the request above, so the two may finish in either
        // order.
        new Thread(new BackgroundTask(6, this, query)).start();
    }

    /**
     * Lists the recent searches under the field, in the order the sort_search_chronologically
     * preference asks for: a click searches again, the delete icon forgets the search.
     */
    public void showRecentSearches() {
        // Clearing first means repeated calls, such as the one after a delete, never stack
        // duplicate rows.
        clearSuggestions();
        LinearLayout layout = (LinearLayout) binding.suggestionLayout;
        for (String search : searchRepository.getRecentSearches()) {
            // Inflated without attaching to layout and then added explicitly, so each row still
            // gets the layout's parameters.
            View item = LayoutInflater.from(layout.getContext()).inflate(com.melrobex.degoogled.tempus.R.layout.item_search_suggestion, layout, false);
            ((ImageView) item.findViewById(com.melrobex.degoogled.tempus.R.id.search_suggestion_icon))
                    .setImageDrawable(appResources().getDrawable(com.melrobex.degoogled.tempus.R.drawable.ic_search, null));
            ((TextView) item.findViewById(com.melrobex.degoogled.tempus.R.id.search_suggestion_title)).setText(search);
            // A delete rebuilds the whole list from the repository instead of removing just this
            // row.
            item.findViewById(com.melrobex.degoogled.tempus.R.id.search_suggestion_delete_icon).setOnClickListener(v -> {
                searchRepository.delete(search);
                showRecentSearches();
            });
            item.setOnClickListener(new SuggestionClickListener(this, search, 2));
            layout.addView(item);
        }
    }

    /** Plays all the matching songs, once gathered. */
    private void playAll() {
        // Does nothing until the holder has a playlist. Only the first playlist's entries are
        // played, starting at index 0 and position 0.
        if (!playlistAdapter.items.isEmpty()) {
            PlaybackQueue.startPlayback(mediaBrowser, ((PlaylistWithSongs) playlistAdapter.items.get(0)).getEntries(), 0, 0L);
            ((MainActivity) requireActivity()).bottomSheet.content.setExpanded(true);
        }
    }

    public Resources appResources() {
        return requireContext().getResources();
    }

    /** Whether the fragment is attached to its activity. */
    public boolean u() {
        return isAdded();
    }

    public vc1 r() {
        // Returns a lambda whose lifecycle is the view's, read each time it is asked;
        // getViewLifecycleOwner throws if there is no view at that moment.
        return () -> getViewLifecycleOwner().getLifecycle();
    }

    public void clearSuggestions() {
        // binding is null after onDestroyView, so a late call from a callback does nothing instead
        // of failing.
        if (binding != null) {
            ((ViewGroup) binding.suggestionLayout).removeAllViews();
        }
    }

    @Override
    public void onAlbumClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(com.melrobex.degoogled.tempus.R.id.albumPageFragment, bundle);
    }

    @Override
    public void onArtistClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(com.melrobex.degoogled.tempus.R.id.artistPageFragment, bundle);
    }

    @Override
    public void onArtistLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(com.melrobex.degoogled.tempus.R.id.artistBottomSheetDialog, bundle);
    }

    /** Plays the matching songs from the clicked one. */
    @Override
    public void onMediaClick(Bundle bundle) {
        // Starts at ITEM_POSITION within the TRACKS_OBJECT list, from position 0.
        PlaybackQueue.startPlayback(mediaBrowser, bundle.getParcelableArrayList("TRACKS_OBJECT"), bundle.getInt("ITEM_POSITION"), 0L);
        ((MainActivity) requireActivity()).bottomSheet.content.setExpanded(true);
    }

    /** Query and offline filter of the search. */
    public static final class SearchState {
        public final Current queryText = new Current();
        public final Current offlineOnly = new Current();
    }

    /** A live value with its current value. */
    public static final class Current extends MutableLiveData<Object> {
        /**
         * Same as getValue, so it is null before the first setValue.
         */
        public Object getCurrent() {
            return getValue();
        }
    }

    /** The playlists of the search: the one of all the matching songs. */
    public static final class PlaylistHolder {
        /**
         * Replaced as a whole by setItems, which stores the given list itself; playAll reads index
         * 0.
         */
        public List items = new ArrayList();

        public void setItems(List items) {
            this.items = items;
        }
    }

    /** The matching albums as cards; a click opens the album. */
    public static final class AlbumResultAdapter extends HomeFragment.AlbumCardAdapter {
        public void submitAlbums(List<AlbumID3> albums) {
            setItems(albums);
        }
    }

    /** The matching songs as rows, offline only the downloaded ones; a click plays them from it. */
    public static final class SongAdapter extends HomeFragment.SongRowAdapter {
        /**
         * Keeps the unfiltered songs, so the offline filter can be applied or lifted again without
         * running a new search.
         */
        private List<Child> songs = new ArrayList<>();
        private boolean offlineOnly;

        public void submitSongs(List<Child> songs) {
            this.songs = songs;
            // Reapplies the last offline flag to the newly given songs.
            applyFilter(null, offlineOnly);
        }

        /** Shows the songs of the search for query; offline, only those downloaded. */
        public void applyFilter(String query, boolean offlineOnly) {
            this.offlineOnly = offlineOnly;
            // Example: with songs a, b and c where only b is downloaded, offline shows b alone and
            // online shows all three. The filter builds a new list and leaves songs untouched.
            submitItems(offlineOnly ? songs.stream().filter(song -> DownloadTracker.isTracked(song.getId())).collect(Collectors.toList()) : songs);
        }
    }
}
