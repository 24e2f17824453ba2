/*
 * Holds one set of lyrics as Gson reads it, with its lines taken from the singular line key.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One set of lyrics of a song (OpenSubsonic getLyricsBySongId), synchronised or not; offset in ms.
 */
public class StructuredLyrics {
    private String displayArtist;
    private String displayTitle;
    private String lang;
    /**
     * An Integer, so a set sent without an offset reads as null and can be told apart from a zero
     * offset.
     */
    private Integer offset;
    /**
     * A primitive, so a set without the key reads as not synced.
     */
    private boolean synced;
    @SerializedName("line")
    private List<Line> lines;

    public StructuredLyrics() {
    }

    public String getDisplayArtist() {
        return displayArtist;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getLang() {
        return lang;
    }

    public Integer getOffset() {
        return offset;
    }

    public boolean isSynced() {
        return synced;
    }

    public List<Line> getLines() {
        return lines;
    }
}
