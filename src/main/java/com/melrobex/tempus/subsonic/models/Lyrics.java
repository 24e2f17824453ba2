/*
 * A read-only holder that Gson fills by JSON name with the artist, the title and the lyric text in
 * value; absent keys leave null.
 */
package com.melrobex.tempus.subsonic.models;

/**
 * The {@code lyrics} payload of getLyrics: unsynchronised lyrics of a song, by artist and title.
 */
public class Lyrics {
    private String artist;
    private String title;
    private String value;

    public Lyrics() {
    }

    public String getArtist() {
        return artist;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
