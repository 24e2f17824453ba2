/*
 * Lists playlists from the view model's sorted LiveData in a plain text-row adapter. The view
 * model's state holder is asked to fetch them each time the view is created. A popup menu changes
 * the sort order by key. Row clicks come back through PlaylistClickListener and open the playlist
 * page with the row's bundle, and touches on the list hide the keyboard.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.CatalogueBinding;
import unnamed.FragmentHost;
import unnamed.ItemAdapter;
import unnamed.PlaylistClickListener;
import unnamed.PlaylistItemHolder;
import unnamed.PlaylistsViewModel;
import unnamed.ToolbarTitleUpdater;
import unnamed.TouchListener;

/**
 * The playlist catalogue: the server's playlists, kept in the database and shown from there, in
 * the saved order (by name, pinned first, by number of songs, newest first); a click opens one.
 */
public class PlaylistCatalogueFragment extends FragmentHost implements PlaylistClickListener {
    /**
     * Sort keys indexed by menu item id; they must stay in the same order as the titles in
     * showSortMenu, since item i selects ORDERS[i].
     */
    private static final String[] ORDERS = {"ORDER_BY_NAME", "ORDER_BY_PINNED", "ORDER_BY_SONGS", "ORDER_BY_DATE"};

    public CatalogueBinding binding;
    public PlaylistsViewModel playlistsViewModel;
    public PlaylistAdapter playlistAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_playlist_catalogue, container, false);
        binding = new CatalogueBinding(root, root.findViewById(R.id.playlist_catalogue_header), (Toolbar) root.findViewById(R.id.toolbar));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        playlistsViewModel = new ViewModelProvider(this).get(PlaylistsViewModel.class);
        // Each app bar offset change is handed to titleUpdater.
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(8, this);
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
        binding.toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        view.findViewById(R.id.playlist_catalogue_sort_button).setOnClickListener(this::showSortMenu);

        playlistAdapter = new PlaylistAdapter(this);
        RecyclerView list = view.findViewById(R.id.playlist_catalogue_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(playlistAdapter);
        list.setOnTouchListener(new TouchListener(7, this));

        // Each new sorted list replaces the adapter's items wholesale; the observer ends with the
        // view lifecycle.
        playlistsViewModel.sortedPlaylists.observe(getViewLifecycleOwner(), playlists -> playlistAdapter.setItems((List) playlists));
        // The fetch is requested after the observer is in place, and again on every view creation,
        // including on returning to this screen.
        playlistsViewModel.stateHolder.fetchPlaylists();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showSortMenu(View anchor) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        int[] titles = {R.string.playlist_catalogue_sort_by_name, R.string.playlist_catalogue_sort_by_pinned,
                R.string.playlist_catalogue_sort_by_songs, R.string.playlist_catalogue_sort_by_date};
        // Both the id and the order of each item are its index, so item i maps to ORDERS[i]; for
        // example, the third entry has id 2 and sets "ORDER_BY_SONGS".
        for (int i = 0; i < titles.length; i++) {
            menu.getMenu().add(0, i, i, titles[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            playlistsViewModel.setSortOrder(ORDERS[item.getItemId()]);
            return true;
        });
        menu.show();
    }

    /** A touch on the list hides the keyboard. */
    public void onCatalogueTouch(View view) {
        ((InputMethodManager) requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onPlaylistClick(Bundle bundle) {
        // The bundle from the clicked row is passed unchanged as the page's arguments.
        NavHostFragment.findNavController(this).navigate(R.id.playlistPageFragment, bundle);
    }

    /** Playlists as rows of their names; a click tells the listener (ClickDispatcher 2). */
    public static final class PlaylistAdapter extends ItemAdapter {
        public PlaylistAdapter(PlaylistClickListener listener) {
            super(listener);
        }

        public void setItems(List playlists) {
            // The adapter keeps the given list itself, not a copy, and rebinds every row.
            items = playlists;
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // Padding is in raw pixels, so its size on screen varies with display density.
            text.setPadding(24, 24, 24, 24);
            return new PlaylistItemHolder(text, this);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(((Playlist) items.get(position)).getName());
        }
    }
}
