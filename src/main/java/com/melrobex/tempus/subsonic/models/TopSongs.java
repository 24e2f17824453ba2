package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code topSongs} payload of getTopSongs.
 */
public class TopSongs {
    @SerializedName("song")
    private List<Child> songs;

    public TopSongs() {
    }

    public List<Child> getSongs() {
        return songs;
    }
}
