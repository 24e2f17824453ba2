/*
 * Shows a podcast channel's options. onCreate sets the channel from the arguments on a
 * fragment-scoped view model, and onCreateView reads the title back from there and hands delete to
 * a dispatcher that holds this fragment. onCreate always runs before onCreateView, so the channel
 * is in place when the title is read.
 */
package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.PodcastChannel;

import unnamed.ClickDispatcher;
import unnamed.PodcastChannelViewModel;

/**
 * Options sheet for a podcast channel, given in the arguments as PODCAST_CHANNEL_OBJECT: its
 * delete asks the server to delete the channel (ClickDispatcher 6).
 */
public class PodcastChannelBottomSheetDialog extends BottomSheetDialogFragment {
    public PodcastChannelViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PodcastChannelViewModel.class);
        // The view model outlives configuration changes, yet onCreate sets the channel again from
        // the arguments each time the fragment is created.
        viewModel.podcastChannel = (PodcastChannel) requireArguments().getParcelable("PODCAST_CHANNEL_OBJECT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_podcast_channel, container, false);
        ((TextView) view.findViewById(R.id.podcast_channel_sheet_title_label)).setText(viewModel.podcastChannel.getTitle());
        view.findViewById(R.id.podcast_channel_sheet_delete_text_view).setOnClickListener(new ClickDispatcher(6, this));
        return view;
    }
}
