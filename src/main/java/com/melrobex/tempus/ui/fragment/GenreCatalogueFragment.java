package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;

import unnamed.FragmentHost;
import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;

import unnamed.AlbumAdapter;
import unnamed.HeaderToolbarBinding;

/**
 * Catalogue of all genres.
 */
public class GenreCatalogueFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    public HeaderToolbarBinding binding;

    @Override
    public void onGenreClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.songListPageFragment, bundle);
    }
}
