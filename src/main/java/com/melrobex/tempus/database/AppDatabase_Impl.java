/*
 * Gives Room the schema, the tables whose changes it tracks, and the clearing of all of them.
 */
package com.melrobex.tempus.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

import unnamed.DatabaseSchemaDelegate;

/**
 * The database's implementation: its schema is DatabaseSchemaDelegate's.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These are all the tables of the schema: the invalidation tracker watches these names and
     * clearAllTables empties them, so a new table must be added here too.
     */
    private static final String[] TABLES = {"queue", "server", "recent_search", "download", "chronology", "favorite",
            "session_media_item", "playlist", "pinned_playlist", "lyrics_cache", "internet_radio_station_cache",
            "playlist_song", "synced_playlist"};

    /** Room's raw query wrapper, which the download queries read and leave unused. */
    public Object rawQueryWrapper$room_runtime_release;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean the schema has no shadow tables and no views for the tracker.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // true tells Room the schema has foreign keys, so it handles their checks while it clears
        // the tables.
        performClear(true, TABLES);
    }

    /** Sets up the invalidation tracker's log table on a newly opened connection. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
