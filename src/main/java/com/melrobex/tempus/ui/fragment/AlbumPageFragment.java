package com.melrobex.tempus.ui.fragment;

import android.content.Context;

import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.FragmentHost;

/**
 * An album's page.
 */
public class AlbumPageFragment extends FragmentHost {
    public MainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }
}
