/*
 * Reads and writes per-feature schema versions in the ExoPlayerVersions table, keyed by feature
 * and instance id. getVersion answers -1 in three cases: the database has no tables, the versions
 * table is absent, or no row matches. setVersion creates the table on first use and then upserts
 * the row.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Schema version of each feature's tables, kept in ExoPlayerVersions; -1 when unknown.
 */
public final class MetadataVersions {
    public static int getVersion(SQLiteDatabase db, int feature, String instanceUid) {
        // These sqlite_master checks let a fresh database answer -1, instead of the query below
        // failing on a missing table.
        if (DatabaseUtils.queryIsEmpty(db, "sqlite_master") || db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'ExoPlayerVersions'", null).getCount() == 0) {
            return -1;
        }
        try (Cursor cursor = db.query("ExoPlayerVersions", new String[]{"version"}, "feature = ? AND instance_uid = ?",
                new String[]{Integer.toString(feature), instanceUid}, null, null, null)) {
            // The primary key allows at most one row per pair, so the first row is the only one.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    public static void setVersion(SQLiteDatabase db, int feature, String instanceUid, int version) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ExoPlayerVersions (feature INTEGER NOT NULL,instance_uid TEXT NOT NULL,version INTEGER NOT NULL,PRIMARY KEY (feature, instance_uid))");
        ContentValues values = new ContentValues();
        values.put("feature", feature);
        values.put("instance_uid", instanceUid);
        values.put("version", version);
        // replaceOrThrow replaces any row with the same (feature, instance_uid). Setting feature 0
        // for "a" to 2 and then 3 leaves one row with version 3. SQL errors are thrown, not
        // reported as -1.
        db.replaceOrThrow("ExoPlayerVersions", null, values);
    }
}
