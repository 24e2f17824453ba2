package com.melrobex.tempus.ui.fragment;

import unnamed.FragmentHost;
import unnamed.ListPageBinding;

/**
 * A page listing artists.
 */
public class ArtistListPageFragment extends FragmentHost {
    public ListPageBinding binding;
}
