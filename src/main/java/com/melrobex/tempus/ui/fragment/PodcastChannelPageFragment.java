/*
 * Fills a channel page in two steps. The title and description are set at once from the
 * PodcastChannel passed in the arguments. The episodes arrive later from a live query for that
 * channel's id and are handed to the episode adapter.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.PodcastChannel;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.MultiTypeHandler;
import unnamed.PodcastEpisodeAdapter;

/**
 * A podcast channel's page, for the channel given as PODCAST_CHANNEL_OBJECT: its title,
 * description and episodes, as the server has them now.
 */
public class PodcastChannelPageFragment extends BaseFragment {
    public PodcastEpisodeAdapter episodeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_podcast_channel_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments. A missing key
        // gives null, which then fails at getTitle below.
        PodcastChannel channel = requireArguments().getParcelable("PODCAST_CHANNEL_OBJECT");
        ((TextView) view.findViewById(R.id.podcast_channel_page_title_text_view)).setText(channel.getTitle());
        ((TextView) view.findViewById(R.id.podcast_channel_page_description_text_view)).setText(channel.getDescription());
        episodeAdapter = new PodcastEpisodeAdapter(this);
        RecyclerView episodes = view.findViewById(R.id.podcast_channel_page_recycler_view);
        episodes.setLayoutManager(new LinearLayoutManager(requireContext()));
        episodes.setAdapter(episodeAdapter);
        // The query yields a list of channels and only its first element is used. An empty list
        // leaves the episode list as it was.
        MultiTypeHandler.getPodcasts2(channel.getId(), true).observe(getViewLifecycleOwner(), channels -> {
            if (!((List) channels).isEmpty()) {
                episodeAdapter.submitItems(((PodcastChannel) ((List) channels).get(0)).getEpisodes());
            }
        });
    }
}
