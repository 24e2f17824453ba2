/*
 * Shows the podcast channels in a list whose adapter and live-data observer share one ArrayList,
 * so each new result is written into that list in place. The activity is cast in onAttach. The
 * binding is built in onCreateView and dropped in onDestroyView. Row clicks come back through the
 * two callback methods, which navigate with the row's bundle as the destination's arguments.
 */
package com.melrobex.tempus.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.activity.MainActivity;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumAdapter;
import unnamed.ClickDispatcher;
import unnamed.FragmentHost;
import unnamed.MultiTypeHandler;
import unnamed.PodcastCatalogueBinding;
import unnamed.PodcastChannelItemHolder;
import unnamed.ToolbarTitleUpdater;
import unnamed.TouchListener;

/**
 * The podcast channel catalogue: the server's channels by title; a click opens the channel's page,
 * a long press its options sheet.
 */
public class PodcastChannelCatalogueFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    public PodcastCatalogueBinding binding;
    public MainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_podcast_channel_catalogue, container, false);
        binding = new PodcastCatalogueBinding(root, root.findViewById(R.id.header), root.findViewById(R.id.toolbar));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter and the observer below share this one list. The observer changes it in
        // place, so the adapter is never handed a new list and only needs notifyDataSetChanged.
        List channels = new ArrayList();
        PodcastChannelItemHolder.Adapter adapter = new PodcastChannelItemHolder.Adapter(channels, this);
        RecyclerView list = view.findViewById(R.id.podcast_channel_catalogue_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        list.setOnTouchListener(new TouchListener(9, this));
        ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new ClickDispatcher(8, this));
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(9, this);
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed. This call passes null and false, while the channel page passes a channel id
        // and true.
        MultiTypeHandler.getPodcasts2(null, false).observe(getViewLifecycleOwner(), result -> {
            // Clearing before addAll replaces the whole content on each result, so a repeated
            // result never doubles the rows.
            channels.clear();
            channels.addAll((List) result);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment no longer holds the destroyed view's widgets.
        binding = null;
    }

    /**
     * The given bundle becomes the destination's arguments. PodcastChannelPageFragment reads
     * PODCAST_CHANNEL_OBJECT from its arguments, so the bundle must carry that key.
     */
    public void onPodcastChannelClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.podcastChannelPageFragment, bundle);
    }

    public void onPodcastChannelLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.podcastChannelBottomSheetDialog, bundle);
    }

    /** Hides the soft keyboard that the view's window shows. */
    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the window that holds view; 0 passes no extra
        // flags.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
