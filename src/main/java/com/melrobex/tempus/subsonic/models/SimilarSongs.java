/*
 * Wraps the songs Gson reads from the singular song key; the list is null when that key is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code similarSongs} payload of getSimilarSongs.
 */
public class SimilarSongs {
    @SerializedName("song")
    private List<Child> songs;

    public SimilarSongs() {
    }

    public List<Child> getSongs() {
        return songs;
    }
}
