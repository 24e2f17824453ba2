package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;

import unnamed.FragmentHost;
import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;

import unnamed.AlbumAdapter;
import unnamed.CatalogueBinding;

/**
 * Catalogue of all artists.
 */
public class ArtistCatalogueFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    public CatalogueBinding binding;

    @Override
    public void onArtistClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.artistPageFragment, bundle);
    }

    @Override
    public void onArtistLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.artistBottomSheetDialog, bundle);
    }
}
