package com.melrobex.tempus.ui.fragment;

import unnamed.FragmentHost;

import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;

import unnamed.SectionedToolbarBinding;

/**
 * Genre filter screen; {@code filterState.selected} holds the chosen genres.
 */
public class FilterFragment extends FragmentHost {
    public MainActivity activity;
    public SectionedToolbarBinding binding;
    public final FilterState filterState = new FilterState();

    /**
     * The current selection.
     */
    public static final class FilterState {
        public final ArrayList<String> selected = new ArrayList<>();
    }
}
