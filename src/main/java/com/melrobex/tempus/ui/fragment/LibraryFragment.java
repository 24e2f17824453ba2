package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;

import unnamed.BaseFragment;
import unnamed.LibraryBinding;
import unnamed.OwnerBinding;

/**
 * The library screen: its toolbar chooses the music library, and it links to the album, artist and
 * genre catalogues, to the music folders, to the playlists and to the podcasts.
 */
public class LibraryFragment extends BaseFragment {
    public View rootView;
    public LibraryBinding binding;
    public OwnerBinding ownerBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new LibraryBinding(inflater.inflate(R.layout.fragment_library, container, false));
        rootView = binding.root;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.albumCatalogue.setOnClickListener(v -> open(R.id.albumCatalogueFragment));
        binding.artistCatalogue.setOnClickListener(v -> open(R.id.artistCatalogueFragment));
        binding.genreCatalogue.setOnClickListener(v -> open(R.id.genreCatalogueFragment));
        binding.musicFolders.setOnClickListener(v -> open(R.id.indexFragment));
        view.findViewById(R.id.library_podcasts).setOnClickListener(v -> open(R.id.podcastsFragment));
        binding.playlistCatalogue.setOnClickListener(v -> open(R.id.playlistCatalogueFragment));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        rootView = null;
    }

    private void open(int destination) {
        NavHostFragment.findNavController(this).navigate(destination);
    }
}
