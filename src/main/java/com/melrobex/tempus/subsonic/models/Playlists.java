/*
 * Wraps the array Gson reads from the singular playlist key; the list stays null when the key is
 * absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code playlists} payload of getPlaylists.
 */
public class Playlists {
    @SerializedName("playlist")
    private List<Playlist> playlists;

    public Playlists() {
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }
}
