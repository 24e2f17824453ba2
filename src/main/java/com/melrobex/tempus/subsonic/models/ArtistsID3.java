/*
 * Holds the artist index groups under the JSON key index, plus ignoredArticles as a single string
 * as the server sends it; both stay null when absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code artists} payload of getArtists: the artists grouped by index letter.
 */
public class ArtistsID3 {
    private String ignoredArticles;
    @SerializedName("index")
    private List<IndexID3> indices;

    public ArtistsID3() {
    }

    public String getIgnoredArticles() {
        return ignoredArticles;
    }

    public List<IndexID3> getIndices() {
        return indices;
    }
}
