package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrobex.tempus.subsonic.models.PodcastChannel;

import unnamed.PodcastChannelViewModel;

/**
 * Options sheet for a podcast channel, given in the arguments as PODCAST_CHANNEL_OBJECT.
 */
public class PodcastChannelBottomSheetDialog extends BottomSheetDialogFragment {
    public PodcastChannelViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PodcastChannelViewModel.class);
        viewModel.podcastChannel = (PodcastChannel) requireArguments().getParcelable("PODCAST_CHANNEL_OBJECT");
    }
}
