/*
 * Two Robolectric tests open the app's Room database through its singleton. They then work on the
 * same file through a second, raw SQLite connection from AndroidSQLiteDriver. The first test reads
 * sqlite_master for the created tables and the schema version. It then gives that raw connection
 * to DatabaseSchemaDelegate to check the schema before and after one table is altered. The second
 * test plants two triggers and runs the delegate's pre-migration step. Both tests close the raw
 * connection in finally, so the file is not left open for the next test.
 */
package com.melrobex.tempus.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DatabaseSchemaDelegate;

/**
 * The database that Room opens from AppDatabase holds the tables of DatabaseSchemaDelegate, and
 * that delegate's schema check tells a matching table from a changed one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void opensWithTheSchemaDelegatesTablesAndValidatesThem() {
        AppDatabase database = AppDatabase.getInstance();
        // Asking for the writable database makes Room create or open the file, so the tables exist
        // before sqlite_master is read.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // containsAll rather than equality, because sqlite_master also lists tables that Room or
        // Android add on their own.
        assertTrue(tables.containsAll(Arrays.asList("queue", "server", "recent_search", "download", "chronology",
                "favorite", "session_media_item", "playlist", "pinned_playlist", "lyrics_cache",
                "internet_radio_station_cache", "playlist_song", "synced_playlist")));
        assertEquals(24, db.getVersion());

        DatabaseSchemaDelegate delegate = new DatabaseSchemaDelegate((AppDatabase_Impl) database);
        // A second connection on the same path sees the schema Room wrote, and lets the test
        // change that schema without going through Room.
        SQLiteConnection connection = new AndroidSQLiteDriver().open(db.getPath());
        try {
            assertTrue(delegate.onValidateSchema(connection).isValid);
            // One extra column makes server differ from what the delegate expects, so the next
            // check must fail and its message must begin with that table.
            SQLite.execSQL(connection, "ALTER TABLE `server` ADD COLUMN `nickname` TEXT");
            RoomOpenDelegate.ValidationResult changed = delegate.onValidateSchema(connection);
            assertFalse(changed.isValid);
            assertTrue(changed.expectedFoundMsg.startsWith("server(com.melrobex.tempus.model.Server)"));
        } finally {
            connection.close();
        }
    }

    @Test
    public void preMigrationDropsOnlyLeftoverFtsTriggers() {
        AppDatabase database = AppDatabase.getInstance();
        SQLiteConnection connection = new AndroidSQLiteDriver().open(database.getOpenHelper().getWritableDatabase().getPath());
        try {
            SQLite.execSQL(connection, "CREATE TRIGGER room_fts_content_sync_song AFTER INSERT ON server BEGIN SELECT 1; END");
            SQLite.execSQL(connection, "CREATE TRIGGER keep_me AFTER INSERT ON server BEGIN SELECT 1; END");
            // The pre-migration step runs on the raw connection, right after both triggers are
            // created on the server table.
            new DatabaseSchemaDelegate((AppDatabase_Impl) database).onPreMigrate(connection);
            List<String> triggers = new ArrayList<>();
            try (SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
                while (statement.step()) {
                    triggers.add(statement.getText(0));
                }
            }
            // An exact list: the trigger with the room_fts_content_sync prefix must be gone, while
            // keep_me, on the same table, must stay.
            assertEquals(Arrays.asList("keep_me"), triggers);
        } finally {
            connection.close();
        }
    }
}
