package com.melrobex.tempus.ui.fragment;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.CatalogueBinding;
import unnamed.FragmentHost;

/**
 * The playlist catalogue.
 */
public class PlaylistCatalogueFragment extends FragmentHost {
    public CatalogueBinding binding;

    /** A touch on the list hides the keyboard. */
    public void onCatalogueTouch(View view) {
        ((InputMethodManager) requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
