/*
 * One Robolectric test writes rows through TableInsertAdapter on a raw connection to the app
 * database's file, then reads them back with plain SELECTs. The adapter built with 9 writes server
 * rows, and the one built with 0 writes chronology rows. Each insert is followed by a query that
 * checks how each field landed in its column: booleans as 0 or 1, a Date as its milliseconds, and
 * values never set as SQL NULL.
 */
package com.melrobex.tempus.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import com.melrobex.tempus.model.Chronology;
import com.melrobex.tempus.model.Server;
import com.melrobex.tempus.subsonic.models.ReplayGainInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import unnamed.TableInsertAdapter;

/**
 * TableInsertAdapter, run through Room's EntityInsertAdapter, writes server and chronology rows
 * with the columns stored as the schema expects.
 */
@RunWith(RobolectricTestRunner.class)
public class TableInsertAdapterTest {
    @Test
    public void insertsServerAndChronologyRows() {
        AppDatabase database = AppDatabase.getInstance();
        // Opening through Room's helper first makes sure the tables exist at the path that the raw
        // connection then opens.
        SQLiteConnection connection = new AndroidSQLiteDriver().open(database.getOpenHelper().getWritableDatabase().getPath());
        try {
            TableInsertAdapter servers = new TableInsertAdapter(9);
            servers.insert(connection, new Server("s1", "Home", "me", "pw", "https://a", null, 5L, true, null, "X-A: 1"));
            try (SQLiteStatement row = connection.prepare("SELECT server_name, local_address, timestamp, low_security, custom_headers FROM server WHERE id = 's1'")) {
                assertTrue(row.step());
                assertEquals("Home", row.getText(0));
                // The null local address passed to the constructor is stored as NULL, not as an
                // empty string.
                assertTrue(row.isNull(1));
                assertEquals(5L, row.getLong(2));
                // The true low-security flag is stored as the integer 1.
                assertEquals(1L, row.getLong(3));
                assertEquals("X-A: 1", row.getText(4));
            }
            // INSERT OR REPLACE on the same id leaves one row holding the new values.
            servers.insert(connection, new Server("s1", "Away", "me", "pw", "https://b", "http://lan", 6L, false, null, null));
            try (SQLiteStatement row = connection.prepare("SELECT COUNT(*), server_name, local_address, low_security, custom_headers FROM server WHERE id = 's1'")) {
                assertTrue(row.step());
                // The count of 1 shows the second insert replaced the row rather than adding one.
                assertEquals(1L, row.getLong(0));
                assertEquals("Away", row.getText(1));
                assertEquals("http://lan", row.getText(2));
                assertEquals(0L, row.getLong(3));
                // Custom headers passed as null overwrite the earlier "X-A: 1" with NULL instead
                // of keeping it.
                assertTrue(row.isNull(4));
            }

            Chronology played = new Chronology("song1", 42L, "s1");
            played.setTitle("Song");
            played.setDir(false);
            played.setTrack(7);
            played.setAverageRating(4.5);
            played.setCreated(new Date(1700000000000L));
            // The first and third arguments come back in rg_track_gain and rg_track_peak. The null
            // second argument leaves rg_album_gain NULL.
            played.setReplayGain(new ReplayGainInfo(-6.5f, null, 0.75f, null, null, null));
            new TableInsertAdapter(0).insert(connection, played);
            try (SQLiteStatement row = connection.prepare("SELECT timestamp, server, title, track, average_rating, created, starred, rg_track_gain, rg_album_gain, rg_track_peak, is_dir FROM chronology WHERE id = 'song1'")) {
                assertTrue(row.step());
                assertEquals(42L, row.getLong(0));
                assertEquals("s1", row.getText(1));
                assertEquals("Song", row.getText(2));
                assertEquals(7L, row.getLong(3));
                assertEquals(4.5, row.getDouble(4), 0.0);
                // The Date is stored as its epoch milliseconds, the same 1700000000000 it was
                // built from.
                assertEquals(1700000000000L, row.getLong(5));
                // Starred was never set, so its column holds NULL.
                assertTrue(row.isNull(6));
                assertEquals(-6.5, row.getDouble(7), 0.0);
                assertTrue(row.isNull(8));
                assertEquals(0.75, row.getDouble(9), 0.0);
                assertEquals(0L, row.getLong(10));
                // A second step finds nothing, so song1 has exactly one chronology row.
                assertFalse(row.step());
            }
        } finally {
            connection.close();
        }
    }
}
