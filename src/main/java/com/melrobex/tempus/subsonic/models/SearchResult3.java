/*
 * Groups search matches that Gson reads from the singular keys artist, album and song into three
 * lists; a kind with no matches leaves its list null, so each getter's result needs a null check.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code searchResult3} payload of search3: matching artists, albums and songs.
 */
public class SearchResult3 {
    @SerializedName("artist")
    private List<ArtistID3> artists;
    @SerializedName("album")
    private List<AlbumID3> albums;
    @SerializedName("song")
    private List<Child> songs;

    public SearchResult3() {
    }

    public List<ArtistID3> getArtists() {
        return artists;
    }

    public List<AlbumID3> getAlbums() {
        return albums;
    }

    public List<Child> getSongs() {
        return songs;
    }
}
