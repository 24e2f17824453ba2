/*
 * An SQLiteOpenHelper that also serves as a Media3 DatabaseProvider. onCreate and onUpgrade are
 * empty, so opening the database creates no tables of its own.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.media3.database.DatabaseProvider;

/**
 * The player's own SQLite database; tables are made by their users through MetadataVersions.
 */
public final class DatabaseHelper extends SQLiteOpenHelper implements DatabaseProvider {
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
