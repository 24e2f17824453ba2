/*
 * Adds the similarArtist list to the inherited biography fields; Gson fills inherited and own
 * fields in one parse and leaves the list null when the key is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code artistInfo2} payload of getArtistInfo2: artist info and similar artists.
 */
public class ArtistInfo2 extends ArtistInfoBase {
    @SerializedName("similarArtist")
    private List<ArtistID3> similarArtists;

    public ArtistInfo2() {
    }

    public List<ArtistID3> getSimilarArtists() {
        return similarArtists;
    }
}
