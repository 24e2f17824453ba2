/*
 * Wraps the channel list read from the singular channel key; the field starts as an empty list, so
 * getChannels returns an empty list, not null, when the key is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@code podcasts} payload of getPodcasts; a server that leaves out its channels has none.
 */
public class Podcasts {
    @SerializedName("channel")
    private List<PodcastChannel> channels = new ArrayList<>();

    public Podcasts() {
    }

    public List<PodcastChannel> getChannels() {
        return channels;
    }
}
