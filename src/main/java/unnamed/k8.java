/*
 * Abstract schema callback with a version fixed at construction: subclasses build the schema in
 * onCreate and migrate it in onUpgrade from oldVersion to newVersion.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema callback of an open helper: the version and how to create or migrate the schema.
 */
public abstract class k8 {
    public final int version;

    protected k8(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
