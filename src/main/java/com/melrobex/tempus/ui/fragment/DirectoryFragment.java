package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;

import unnamed.AlbumAdapter;
import unnamed.FragmentHost;

/**
 * Music folder browser.
 */
public class DirectoryFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    @Override
    public void onMediaLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.songBottomSheetDialog, bundle);
    }
}
