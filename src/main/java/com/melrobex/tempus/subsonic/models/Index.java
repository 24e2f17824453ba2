/*
 * Maps one index entry: Gson fills its name and turns the JSON "artist" array into Artist objects,
 * leaving the list null when the array is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One letter group of getIndexes: a name and its folder artists.
 */
public class Index {
    private String name;
    @SerializedName("artist")
    private List<Artist> artists;

    public Index() {
    }

    public String getName() {
        return name;
    }

    public List<Artist> getArtists() {
        return artists;
    }
}
