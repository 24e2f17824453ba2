/*
 * The constructor picks one of two modes. The public constructor keeps the Room database, in both
 * database and l, for queue access: load reads every row in a blocking read-only call through
 * DbCalls, f copies that result, and insertAll clears the queue table and inserts the new rows in
 * one writable transaction. obtain uses the private constructor, which leaves both database fields
 * null and keeps a TintTypedArray that getDrawable reads and recycle releases.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the play queue, on the app database. The same type also wraps the styled
 * attributes a view reads at creation (obtain, getDrawable, recycle).
 */
public final class DatabaseHolder {
    public final RoomDatabase database;
    /** The same database as database. */
    public final RoomDatabase l;
    public final MutableValue state = new MutableValue(null);
    private final TintTypedArray attributes;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
        this.l = database;
        this.attributes = null;
    }

    private DatabaseHolder(TintTypedArray attributes) {
        this.database = null;
        this.l = null;
        this.attributes = attributes;
    }

    /** The styled attributes attrs of a view created from set with defStyleAttr. */
    public static DatabaseHolder obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // The final 0 is the default style resource, so only defStyleAttr and the theme supply
        // default values.
        return new DatabaseHolder(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0));
    }

    /** The drawable at index, tinted as the theme says, or null when unset. */
    public Drawable getDrawable(int index) {
        return attributes.getDrawable(index);
    }

    /**
     * Call this once, after the last getDrawable; the array must not be read once it is recycled.
     */
    public void recycle() {
        attributes.recycle();
    }

    /** A mutable copy of every queue row, in track order. */
    public List f() {
        Object rows = load();
        // A null load result gives an empty list; otherwise the copy lets callers change the list
        // without touching the loaded one.
        return rows == null ? new ArrayList() : new ArrayList((List) rows);
    }

    /** Replaces the queue rows with queue. */
    public void insertAll(List queue) {
        // readOnly false and inTransaction true make the DELETE and the inserts commit together.
        DbCalls.perform(database, false, true, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            SupportDatabase db = (SupportDatabase) connection;
            try (Cursor cursor = db.prepare("DELETE FROM queue")) {
                cursor.step();
            }
            // An empty queue list leaves the table empty after the DELETE.
            new EntityInsertionAdapter(new TableInsertAdapter(7)).insertAll(db, queue);
            return kotlin.Unit.INSTANCE;
        });
    }

    public MutableValue getState() {
        return state;
    }

    /** Every queue row, in track order. */
    public Object load() {
        // Blocks the calling thread, reading only and outside a transaction.
        return DbCalls.perform(database, true, false, new DispatchingFunction(12));
    }
}
