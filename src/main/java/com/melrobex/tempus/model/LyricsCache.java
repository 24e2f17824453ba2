/*
 * Holds one song's cached lyrics as an immutable row keyed by song id, so the table keeps at most
 * one row per song; the constructor takes every column in order.
 */
package com.melrobex.tempus.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Lyrics fetched once for a song, one row of the {@code lyrics_cache} table, so they can be shown
 * again offline. structuredLyrics holds the synced lyrics as JSON text.
 */
@Entity(tableName = "lyrics_cache")
public class LyricsCache {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "song_id")
    private final String songId;

    @ColumnInfo(name = "artist")
    private final String artist;

    @ColumnInfo(name = "title")
    private final String title;

    @ColumnInfo(name = "lyrics")
    private final String lyrics;

    @ColumnInfo(name = "structured_lyrics")
    private final String structuredLyrics;

    /**
     * Holds whatever time value the caller passes when building the row; this class only stores it
     * and never reads or compares it.
     */
    @ColumnInfo(name = "updated_at")
    private final long updatedAt;

    public LyricsCache(@NonNull String songId, String artist, String title, String lyrics, String structuredLyrics, long updatedAt) {
        this.songId = songId;
        this.artist = artist;
        this.title = title;
        this.lyrics = lyrics;
        this.structuredLyrics = structuredLyrics;
        this.updatedAt = updatedAt;
    }

    @NonNull
    public String getSongId() {
        return songId;
    }

    public String getArtist() {
        return artist;
    }

    public String getTitle() {
        return title;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getStructuredLyrics() {
        return structuredLyrics;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
