/*
 * Holds the album notes, the MusicBrainz id and the link and image URL strings exactly as parsed;
 * Gson fills each field by its key through the empty constructor, and with no setters the object
 * stays as parsed.
 */
package com.melrobex.tempus.subsonic.models;

/**
 * The {@code albumInfo} payload of getAlbumInfo2: notes and external links of an album.
 */
public class AlbumInfo {
    private String notes;
    private String musicBrainzId;
    private String lastFmUrl;
    private String smallImageUrl;
    private String mediumImageUrl;
    private String largeImageUrl;

    public AlbumInfo() {
    }

    public String getNotes() {
        return notes;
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
