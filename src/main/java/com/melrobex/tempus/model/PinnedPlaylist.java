/*
 * Stores only a playlist id, as the key, so the table holds each pinned playlist at most once and
 * no other data.
 */
package com.melrobex.tempus.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A playlist pinned to the home screen, one row of the {@code pinned_playlist} table.
 */
@Entity(tableName = "pinned_playlist")
public class PinnedPlaylist {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "playlistId")
    private final String playlistId;

    public PinnedPlaylist(@NonNull String playlistId) {
        this.playlistId = playlistId;
    }

    @NonNull
    public String getPlaylistId() {
        return playlistId;
    }
}
