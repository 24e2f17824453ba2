/*
 * Wraps the album array, whose JSON key is album in the singular; the list is null when that key
 * is missing.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code albumList2} payload of getAlbumList2.
 */
public class AlbumList2 {
    @SerializedName("album")
    private List<AlbumID3> albums;

    public AlbumList2() {
    }

    public List<AlbumID3> getAlbums() {
        return albums;
    }
}
