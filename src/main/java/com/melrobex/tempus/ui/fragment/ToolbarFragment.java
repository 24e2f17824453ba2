/*
 * Sets up the library toolbar: the library button's click goes to a ClickDispatcher built with
 * this fragment, and every menu item navigates to the destination whose id equals the item's id.
 * musicFolders is kept in step with a live list of folders for as long as the view lives.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;

import com.melrobex.degoogled.tempus.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.DateConverter;
import unnamed.FragmentHost;

/**
 * The library's toolbar, whose button chooses the music library that browsing and search keep to;
 * musicFolders are the server's folders. Its menu opens the settings.
 */
public class ToolbarFragment extends FragmentHost {
    public final ArrayList musicFolders = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_toolbar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.music_library_button).setOnClickListener(new ClickDispatcher(13, this));
        ((MaterialToolbar) view).inflateMenu(R.menu.library_toolbar_menu);
        ((MaterialToolbar) view).setOnMenuItemClickListener(item -> {
            // The menu item id is used as the navigation destination id, so every item in the menu
            // must match a destination in the graph, or navigate throws.
            NavHostFragment.findNavController(this).navigate(item.getItemId());
            return true;
        });
        DateConverter.getMusicFolders().observe(getViewLifecycleOwner(), folders -> {
            // Cleared and refilled in place, so anything holding this same list object sees the
            // latest folders.
            musicFolders.clear();
            musicFolders.addAll((List) folders);
        });
    }
}
