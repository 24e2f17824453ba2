package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;

import unnamed.FragmentHost;
import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;

import unnamed.AlbumAdapter;

/**
 * Page of one artist.
 */
public class ArtistPageFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    @Override
    public void onArtistClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.artistPageFragment, bundle);
    }

    @Override
    public void onArtistLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.artistBottomSheetDialog, bundle);
    }
}
