/*
 * Gson maps the JSON "structuredLyrics" array onto this list by field name and leaves it null when
 * the array is absent.
 */
package com.melrobex.tempus.subsonic.models;

import java.util.List;

/**
 * The {@code lyricsList} payload of the OpenSubsonic getLyricsBySongId.
 */
public class LyricsList {
    private List<StructuredLyrics> structuredLyrics;

    public LyricsList() {
    }

    public List<StructuredLyrics> getStructuredLyrics() {
        return structuredLyrics;
    }
}
