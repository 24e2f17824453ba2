/*
 * Holds the biography text, MusicBrainz id and link and image URL strings so that subclasses add
 * only their own fields; Gson fills every field through the empty constructor, and nothing changes
 * them afterwards.
 */
package com.melrobex.tempus.subsonic.models;

/**
 * Biography and external links of an artist, common to getArtistInfo and getArtistInfo2.
 */
public class ArtistInfoBase {
    private String biography;
    private String musicBrainzId;
    private String lastFmUrl;
    private String smallImageUrl;
    private String mediumImageUrl;
    private String largeImageUrl;

    public ArtistInfoBase() {
    }

    public String getBiography() {
        return biography;
    }

    public String getMusicBrainzId() {
        return musicBrainzId;
    }

    public String getLastFmUrl() {
        return lastFmUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }
}
