/*
 * SQLiteOpenHelper calls onCreate when the database is first created and onUpgrade when its stored
 * version is lower, and both calls are passed straight to callback.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Framework SQLiteOpenHelper that hands schema work to a k8 callback; the key cache is kept for
 * encrypted databases.
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {
    public final EncryptionKeyCache keyCache;
    public final k8 callback;

    public FrameworkOpenHelper(Context context, String name, EncryptionKeyCache keyCache, k8 callback) {
        // The schema version comes from callback, so raising it there is what triggers onUpgrade;
        // a null factory means default cursors.
        super(context, name, null, callback.version);
        this.keyCache = keyCache;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
