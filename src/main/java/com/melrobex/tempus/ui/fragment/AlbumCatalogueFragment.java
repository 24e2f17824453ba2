package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;

import unnamed.FragmentHost;
import unnamed.SectionedToolbarBinding;

/**
 * The album catalogue grid; a long press on an album opens its options sheet.
 */
public class AlbumCatalogueFragment extends FragmentHost {
    public SectionedToolbarBinding binding;

    public void onAlbumClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.albumPageFragment, bundle);
    }

    public void onAlbumLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.albumBottomSheetDialog, bundle);
    }
}
