/*
 * Holds the songs of the similarSongs2 payload, mapped from the singular song key; the list stays
 * null when that key is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code similarSongs2} payload of getSimilarSongs2.
 */
public class SimilarSongs2 {
    @SerializedName("song")
    private List<Child> songs;

    public SimilarSongs2() {
    }

    public List<Child> getSongs() {
        return songs;
    }
}
