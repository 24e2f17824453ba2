/*
 * One type serves two response keys, because both payloads hold only a song array; Gson maps that
 * array to this list, which is null when the key is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of songs: the {@code randomSongs} payload of getRandomSongs and the {@code songsByGenre}
 * payload of getSongsByGenre.
 */
public class Songs {
    @SerializedName("song")
    private List<Child> songs;

    public Songs() {
    }

    public List<Child> getSongs() {
        return songs;
    }
}
