/*
 * Wires the library screen. Each row navigates to its destination, and each catalogue row's text
 * becomes its list's size once that list is observed. One MultiCallback serves as the
 * pull-to-refresh listener and is also called once when the view is created, so the lists load on
 * first show. r() hands the view's lifecycle owner to collaborators.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrobex.degoogled.tempus.R;

import unnamed.BaseFragment;
import java.util.List;

import unnamed.LibraryBinding;
import unnamed.LibraryViewModel;
import unnamed.MultiCallback;
import unnamed.ObservableResult;
import unnamed.OwnerBinding;

/**
 * The library screen: its toolbar chooses the music library, and it links to the album, artist and
 * genre catalogues and the playlists, each with the number of its items, to the music folders and
 * to the podcasts; pulling it down loads the lists anew.
 */
public class LibraryFragment extends BaseFragment {
    public View rootView;
    public LibraryBinding binding;
    public OwnerBinding ownerBinding;
    public LibraryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new LibraryBinding(inflater.inflate(R.layout.fragment_library, container, false));
        rootView = binding.root;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each row only navigates; none passes arguments, so each destination opens in its default
        // state.
        binding.albumCatalogue.setOnClickListener(v -> open(R.id.albumCatalogueFragment));
        binding.artistCatalogue.setOnClickListener(v -> open(R.id.artistCatalogueFragment));
        binding.genreCatalogue.setOnClickListener(v -> open(R.id.genreCatalogueFragment));
        binding.musicFolders.setOnClickListener(v -> open(R.id.indexFragment));
        view.findViewById(R.id.library_podcasts).setOnClickListener(v -> open(R.id.podcastsFragment));
        binding.playlistCatalogue.setOnClickListener(v -> open(R.id.playlistCatalogueFragment));
        viewModel = new ViewModelProvider(this).get(LibraryViewModel.class);
        // The label shows no count until the observed list delivers a value that is not null.
        showCount(viewModel.albums, binding.albumCatalogue, R.string.library_albums);
        showCount(viewModel.artists, binding.artistCatalogue, R.string.library_artists);
        showCount(viewModel.genres, binding.genreCatalogue, R.string.library_genres);
        showCount(viewModel.playlists, binding.playlistCatalogue, R.string.library_playlists);
        // The same object handles the swipe and the first load, so both take one path.
        MultiCallback refresh = new MultiCallback(0, this);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(refresh);
        refresh.refreshLibrary();
    }

    /** The owner of the view's lifecycle, which the lists load for. */
    public LifecycleOwner r() {
        // Like getViewLifecycleOwner, this throws IllegalStateException when there is no view.
        return getViewLifecycleOwner();
    }

    /** Shows the size of the list in the row of its catalogue, once the list is loaded. */
    private void showCount(ObservableResult list, View row, int label) {
        // A null list leaves the row's text as it was; otherwise the row shows the label and the
        // list's size through the library_row_count string.
        list.observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                ((TextView) row).setText(getString(R.string.library_row_count, getString(label), ((List) items).size()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both references to the destroyed views are cleared, so a fragment kept on the back stack
        // holds none of them.
        binding = null;
        rootView = null;
    }

    private void open(int destination) {
        // Shared by all rows; navigation uses this fragment's NavController.
        NavHostFragment.findNavController(this).navigate(destination);
    }
}
