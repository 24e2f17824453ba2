/*
 * Wraps the bookmark array, whose JSON key is bookmark in the singular; the list is null when that
 * key is missing.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code bookmarks} payload of getBookmarks.
 */
public class Bookmarks {
    @SerializedName("bookmark")
    private List<Bookmark> bookmarks;

    public Bookmarks() {
    }

    public List<Bookmark> getBookmarks() {
        return bookmarks;
    }
}
