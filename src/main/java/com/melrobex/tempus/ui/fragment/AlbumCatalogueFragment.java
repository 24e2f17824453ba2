/*
 * Shows the server's albums as a two-column grid that can be filtered and sorted. onCreateView
 * only finds the views, and onViewCreated wires them. The view model's loading and album LiveData
 * are handed to two AlbumListObserver instances bound to this fragment. The shared albums list is
 * reordered in place by applySortOrder and pushed to the adapter by refreshList, which also
 * reapplies any typed filter. The sort menu saves its choice under album_sort_order before doing
 * both.
 */
package com.melrobex.tempus.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.viewmodel.AlbumCatalogueViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.AlbumCatalogueAdapter;
import unnamed.AlbumListObserver;
import unnamed.FragmentHost;
import unnamed.SectionedToolbarBinding;
import unnamed.ToolbarTitleUpdater;
import unnamed.TouchListener;

/**
 * The album catalogue grid: every album of the server, sorted by the saved order and filtered by
 * name; a long press on an album opens its options sheet.
 */
public class AlbumCatalogueFragment extends FragmentHost {
    public SectionedToolbarBinding binding;
    public AlbumCatalogueViewModel albumCatalogueViewModel;
    public AlbumCatalogueAdapter albumAdapter;
    public RecyclerView albumList;
    public EditText filterText;
    /**
     * refreshList hands this same list object to the adapter, so sorting it in place also reorders
     * the adapter's data; only notifyDataSetChanged redraws it.
     */
    public List<AlbumID3> albums = new ArrayList<>();
    /**
     * The last order chosen in the sort menu, also saved under the album_sort_order preference.
     */
    public String sortOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_album_catalogue, container, false);
        filterText = root.findViewById(R.id.album_catalogue_filter_edit_text);
        // The binding is built from the inflated views here, the sort button and progress bar are
        // attached to it afterwards, and onDestroyView drops it.
        binding = new SectionedToolbarBinding(root, root.findViewById(R.id.album_catalogue_header), filterText, root.findViewById(R.id.toolbar));
        binding.actionView = root.findViewById(R.id.album_catalogue_sort_button);
        binding.progressView = root.findViewById(R.id.album_catalogue_progress_bar);
        albumList = root.findViewById(R.id.album_catalogue_recycler_view);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so the loaded albums survive a rotation but are dropped when
        // the fragment itself is destroyed.
        albumCatalogueViewModel = new ViewModelProvider(this).get(AlbumCatalogueViewModel.class);
        // Every change in the app bar's vertical offset, as the header collapses or expands, goes
        // to this updater.
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(0, this);
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));

        albumAdapter = new AlbumCatalogueAdapter(this);
        // Two columns of album cells.
        albumList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        albumList.setAdapter(albumAdapter);
        albumList.setOnTouchListener(new TouchListener(0, this));

        filterText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, deletions included, so clearing the field hands the
                // adapter an empty query.
                albumAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.actionView.setOnClickListener(this::showSortMenu);

        // Both observers are tied to the view lifecycle, so they stop at onDestroyView and a
        // recreated view registers fresh ones instead of doubling up.
        albumCatalogueViewModel.loading.observe(getViewLifecycleOwner(), new AlbumListObserver(this, 0));
        albumCatalogueViewModel.getAlbums().observe(getViewLifecycleOwner(), new AlbumListObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views held by the binding, so a fragment kept in the back stack does not
        // hold the old view tree.
        binding = null;
    }

    /** Sorts the albums in the given order: by name, by artist or by year. */
    public void applySortOrder(String order) {
        // Null names sort as the empty string, so they come first, and case is ignored; for
        // example 'beta', 'Alpha' and null sort as null, 'Alpha', 'beta'.
        Comparator<AlbumID3> byName = Comparator.comparing(album -> album.getName() == null ? "" : album.getName(), String.CASE_INSENSITIVE_ORDER);
        // Any other string, ALBUM_ORDER_BY_NAME included, falls to the name sort; a null order
        // throws NullPointerException from the string switch.
        switch (order) {
            case "ALBUM_ORDER_BY_ARTIST":
                // Sorts by artist first, with null artists treated as empty, and then by name to
                // break ties, so each artist's albums sit together alphabetically.
                albums.sort(Comparator.comparing((AlbumID3 album) -> album.getArtist() == null ? "" : album.getArtist(), String.CASE_INSENSITIVE_ORDER).thenComparing(byName));
                break;
            case "ALBUM_ORDER_BY_YEAR":
                // Years compare as ints in ascending order, with the name breaking ties; for
                // example 1999 'B' comes before 2001 'A', and two 2001 albums go by name.
                albums.sort(Comparator.comparingInt(AlbumID3::getYear).thenComparing(byName));
                break;
            default:
                // List.sort is stable and works in place on the list the adapter shares.
                albums.sort(byName);
        }
    }

    /** Shows the albums in the grid, through the filter typed. */
    public void refreshList() {
        // Both adapter lists are reset to the whole list, which drops any earlier filtered result;
        // the typed filter is then reapplied so a query still holds after a sort or reload.
        albumAdapter.filteredAlbums = albums;
        albumAdapter.albums = albums;
        albumAdapter.notifyDataSetChanged();
        if (filterText.length() > 0) {
            albumAdapter.getFilter().filter(filterText.getText());
        }
    }

    private void showSortMenu(View anchor) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.getMenu().add(0, 0, 0, R.string.album_catalogue_sort_by_name);
        menu.getMenu().add(0, 1, 1, R.string.album_catalogue_sort_by_artist);
        menu.getMenu().add(0, 2, 2, R.string.album_catalogue_sort_by_year);
        menu.setOnMenuItemClickListener(item -> {
            String[] orders = {"ALBUM_ORDER_BY_NAME", "ALBUM_ORDER_BY_ARTIST", "ALBUM_ORDER_BY_YEAR"};
            // The item id doubles as the index into orders: ids 0, 1 and 2 were given to name,
            // artist and year above, so id 2 picks ALBUM_ORDER_BY_YEAR.
            sortOrder = orders[item.getItemId()];
            // apply writes in the background; the sort below does not wait for it.
            App.getPreferences().edit().putString("album_sort_order", sortOrder).apply();
            applySortOrder(sortOrder);
            // Sorting changed only the list, so the adapter must be told, and the current filter
            // must be applied again.
            refreshList();
            return true;
        });
        menu.show();
    }

    /** Hides the keyboard when the grid is touched. */
    public void onCatalogueTouch(View view) {
        ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Navigates with the given bundle as the album page's arguments.
     */
    public void onAlbumClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.albumPageFragment, bundle);
    }

    /**
     * Uses the same bundle, but goes to the album's bottom-sheet destination.
     */
    public void onAlbumLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.albumBottomSheetDialog, bundle);
    }
}
