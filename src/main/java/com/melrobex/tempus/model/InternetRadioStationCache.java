/*
 * Maps a radio station to a Room row through a no-argument constructor and setters, so the columns
 * are filled one at a time after construction.
 */
package com.melrobex.tempus.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An internet radio station kept on the device, one row of the
 * {@code internet_radio_station_cache} table: either a copy of a server station (source
 * "subsonic") or one added by the user (source "local", id "local_" + a UUID).
 */
@Entity(tableName = "internet_radio_station_cache")
public class InternetRadioStationCache {
    /**
     * Starts as an empty string so a new object meets the non-null key before setId is called.
     * Each saved row still needs its own real id, because this is the primary key.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private String id = "";

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "stream_url")
    private String streamUrl;

    @ColumnInfo(name = "home_page_url")
    private String homePageUrl;

    /**
     * The field's starting value matches the column default, so both a new object and a row
     * written without a source read as a server copy.
     */
    @NonNull
    @ColumnInfo(name = "source", defaultValue = "subsonic")
    private String source = "subsonic";

    @ColumnInfo(name = "cover_art_url")
    private String coverArtUrl;

    public InternetRadioStationCache() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getHomePageUrl() {
        return homePageUrl;
    }

    public void setHomePageUrl(String homePageUrl) {
        this.homePageUrl = homePageUrl;
    }

    @NonNull
    public String getSource() {
        return source;
    }

    public void setSource(@NonNull String source) {
        this.source = source;
    }

    public String getCoverArtUrl() {
        return coverArtUrl;
    }

    public void setCoverArtUrl(String coverArtUrl) {
        this.coverArtUrl = coverArtUrl;
    }
}
