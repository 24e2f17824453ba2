package com.melrobex.tempus.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.activity.MainActivity;
import android.view.inputmethod.InputMethodManager;

import unnamed.FragmentHost;
import unnamed.PodcastCatalogueBinding;

/**
 * The podcast channel catalogue: a click opens the channel's page, a long press its options sheet.
 */
public class PodcastChannelCatalogueFragment extends FragmentHost {
    public PodcastCatalogueBinding binding;
    public MainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    public void onPodcastChannelClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.podcastChannelPageFragment, bundle);
    }

    public void onPodcastChannelLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.podcastChannelBottomSheetDialog, bundle);
    }

    /** Hides the soft keyboard that the view's window shows. */
    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
