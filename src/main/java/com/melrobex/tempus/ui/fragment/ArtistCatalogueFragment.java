/*
 * Lists every artist in a vertical list. onViewCreated builds the ArtistCatalogueAdapter, observes
 * the ArtistListLoader's output for the view's lifetime and then calls reload, so every new view
 * fetches the list again. Each result is a CoverResult whose artists become the adapter's items.
 * Artist clicks open the artist page, and long clicks open its bottom sheet.
 */
package com.melrobex.tempus.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import unnamed.FragmentHost;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melrobex.degoogled.tempus.R;

import unnamed.AlbumAdapter;
import unnamed.ArtistCatalogueAdapter;
import unnamed.ArtistListLoader;
import unnamed.CatalogueBinding;
import unnamed.CoverResult;
import unnamed.ToolbarTitleUpdater;
import unnamed.TouchListener;

/**
 * Catalogue of all artists.
 */
public class ArtistCatalogueFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    public CatalogueBinding binding;
    public ArtistCatalogueAdapter artistAdapter;
    /**
     * Created with the fragment, not the view, so it outlives view recreation; observers are added
     * again for each view.
     */
    public final ArtistListLoader artistListLoader = new ArtistListLoader();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_artist_catalogue, container, false);
        binding = new CatalogueBinding(root, root.findViewById(R.id.header), root.findViewById(R.id.toolbar));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        artistAdapter = new ArtistCatalogueAdapter(this);
        RecyclerView list = view.findViewById(R.id.artist_catalogue_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(artistAdapter);
        list.setOnTouchListener(new TouchListener(3, this));
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(2, this);
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
        // The cast expects every output value to be a CoverResult.
        artistListLoader.output.observe(getViewLifecycleOwner(), result -> artistAdapter.setItems(((CoverResult) result).artists));
        // Runs on every view creation, so returning from the back stack loads the list again.
        artistListLoader.reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** A touch on the catalogue closes the keyboard. */
    public void onCatalogueTouch(View view) {
        ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onArtistClick(Bundle bundle) {
        // The bundle becomes the artist page's arguments.
        NavHostFragment.findNavController(this).navigate(R.id.artistPageFragment, bundle);
    }

    @Override
    public void onArtistLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.artistBottomSheetDialog, bundle);
    }
}
