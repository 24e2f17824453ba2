package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrobex.degoogled.tempus.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.DateConverter;
import unnamed.FragmentHost;

/**
 * The library's toolbar, whose button chooses the music library that browsing and search keep to;
 * musicFolders are the server's folders.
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
        DateConverter.getMusicFolders().observe(getViewLifecycleOwner(), folders -> {
            musicFolders.clear();
            musicFolders.addAll((List) folders);
        });
    }
}
