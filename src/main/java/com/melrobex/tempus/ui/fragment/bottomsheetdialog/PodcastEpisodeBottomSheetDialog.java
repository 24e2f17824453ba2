/*
 * Shows a podcast episode's options. The episode is read in onCreate and kept on the fragment,
 * while the view model is only handed to the request's callback. Delete builds the request from
 * the Subsonic client's podcast client, its session parameters and the episode id. It then
 * enqueues the request and closes the sheet without waiting for the answer.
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
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.PodcastEpisode;

import unnamed.PodcastClient;
import unnamed.PodcastEpisodeBottomSheetViewModel;
import unnamed.PodcastService;
import unnamed.SubsonicSession;
import unnamed.TaskCallbacks;

/**
 * Options sheet for a podcast episode, given as PODCAST_OBJECT: its delete asks the server to
 * delete the episode's download (TaskCallbacks 21 tells the outcome).
 */
public class PodcastEpisodeBottomSheetDialog extends BottomSheetDialogFragment {
    public PodcastEpisodeBottomSheetViewModel viewModel;
    public PodcastEpisode episode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PodcastEpisodeBottomSheetViewModel.class);
        episode = requireArguments().getParcelable("PODCAST_OBJECT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_podcast_episode, container, false);
        ((TextView) view.findViewById(R.id.podcast_episode_sheet_title_label)).setText(episode.getTitle());
        view.findViewById(R.id.podcast_episode_sheet_delete_text_view).setOnClickListener(v -> {
            // The client is fetched again at each click, so a delete uses whatever client is
            // current at that moment.
            PodcastClient client = App.getSubsonicClient(false).getPodcastClient();
            ((PodcastService) client.service).deletePodcastEpisode(((SubsonicSession) client.subsonic).getParams(), episode.getId()).enqueue(new TaskCallbacks(21, viewModel));
            // The sheet closes right after enqueueing. The answer goes to the callback, which
            // holds the view model rather than this fragment.
            dismiss();
        });
        return view;
    }
}
