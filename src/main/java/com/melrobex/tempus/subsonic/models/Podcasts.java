package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code podcasts} payload of getPodcasts.
 */
public class Podcasts {
    @SerializedName("channel")
    private List<PodcastChannel> channels;

    public Podcasts() {
    }

    public List<PodcastChannel> getChannels() {
        return channels;
    }
}
