package com.melrobex.tempus.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.FragmentHost;
import unnamed.ListPageBinding;

/**
 * A page listing albums, with a filterable album list.
 */
public class AlbumListPageFragment extends FragmentHost {
    public ListPageBinding binding;
    public RecyclerView albumList;
}
