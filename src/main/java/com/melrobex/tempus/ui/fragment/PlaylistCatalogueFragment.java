package com.melrobex.tempus.ui.fragment;

import unnamed.CatalogueBinding;
import unnamed.FragmentHost;

/**
 * The playlist catalogue.
 */
public class PlaylistCatalogueFragment extends FragmentHost {
    public CatalogueBinding binding;
}
