/*
 * Mirrors the indexes response for Gson: plain fields map by name, while the JSON arrays
 * "shortcut", "index" and "child" land in shortcuts, indices and children. Each list is null when
 * its array is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code indexes} payload of getIndexes: the top folders of a music folder, by letter, with
 * shortcuts and the loose files at the top level.
 */
public class Indexes {
    private String ignoredArticles;
    /**
     * This field is primitive, so it reads 0 when the response omits it.
     */
    private long lastModified;
    @SerializedName("shortcut")
    private List<Artist> shortcuts;
    @SerializedName("index")
    private List<Index> indices;
    @SerializedName("child")
    private List<Child> children;

    public Indexes() {
    }

    public String getIgnoredArticles() {
        return ignoredArticles;
    }

    public long getLastModified() {
        return lastModified;
    }

    public List<Artist> getShortcuts() {
        return shortcuts;
    }

    public List<Index> getIndices() {
        return indices;
    }

    public List<Child> getChildren() {
        return children;
    }
}
