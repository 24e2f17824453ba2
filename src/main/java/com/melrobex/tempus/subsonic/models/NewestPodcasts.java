/*
 * Maps the JSON "episode" array onto a list of PodcastEpisode; the getter returns it as is, null
 * when the array is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code newestPodcasts} payload of getNewestPodcasts.
 */
public class NewestPodcasts {
    @SerializedName("episode")
    private List<PodcastEpisode> episodes;

    public NewestPodcasts() {
    }

    public List<PodcastEpisode> getEpisodes() {
        return episodes;
    }
}
