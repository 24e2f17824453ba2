/*
 * Wraps the JSON "genre" array as a list of Genre; the list is null when the array is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code genres} payload of getGenres.
 */
public class Genres {
    @SerializedName("genre")
    private List<Genre> genres;

    public Genres() {
    }

    public List<Genre> getGenres() {
        return genres;
    }
}
