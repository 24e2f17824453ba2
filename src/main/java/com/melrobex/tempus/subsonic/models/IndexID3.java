/*
 * Gson fills the name and maps the JSON "artist" array onto a list of ArtistID3; there are no
 * setters, so instances are read-only after parsing.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One letter group of getArtists: a name (the index letter) and its artists.
 */
public class IndexID3 {
    private String name;
    @SerializedName("artist")
    private List<ArtistID3> artists;

    public IndexID3() {
    }

    public String getName() {
        return name;
    }

    public List<ArtistID3> getArtists() {
        return artists;
    }
}
