/*
 * Holds an immutable search text and its timestamp; the constructor and getters are the whole of
 * its behaviour.
 */
package com.melrobex.tempus.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A search text the user ran, one row of the {@code recent_search} table; the text is the key,
 * so running it again only moves its timestamp.
 */
@Entity(tableName = "recent_search")
public class RecentSearch {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "search")
    private final String search;

    /**
     * A row written without a timestamp gets 0, which sorts before any positive time.
     */
    @ColumnInfo(name = "timestamp", defaultValue = "0")
    private final long timestamp;

    public RecentSearch(@NonNull String search, long timestamp) {
        this.search = search;
        this.timestamp = timestamp;
    }

    @NonNull
    public String getSearch() {
        return search;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
