/*
 * Splits the starred items into three lists read from the singular keys artist, album and song; a
 * kind with nothing starred leaves its list null.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code starred2} payload of getStarred2: the starred artists, albums and songs.
 */
public class Starred2 {
    @SerializedName("artist")
    private List<ArtistID3> artists;
    @SerializedName("album")
    private List<AlbumID3> albums;
    @SerializedName("song")
    private List<Child> songs;

    public Starred2() {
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
