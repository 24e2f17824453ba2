/*
 * A non-final class of static helpers. Three entry points that behave the same hand blocking
 * database work to DbCalls.perform; the others look up a theme colour, pack ints into a long,
 * round a float rectangle outward to ints, and snapshot the display density. REMOVED is one shared
 * object, compared by reference.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.google.android.material.color.MaterialColors;

/**
 * Helpers used across the app: blocking Room work, theme colors, packed values and the screen
 * density. Subclasses keep state of their own.
 */
public class RoomHelper {
    /** Marks a removed slot. */
    public static final Object REMOVED = new Object();

    /** Runs block on a database connection and waits for its result (see {@link DbCalls}). */
    public static Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction, Object block) {
        // The result is whatever DbCalls.perform returns, and the call blocks the calling thread
        // until then.
        return DbCalls.perform(database, readOnly, inTransaction, block);
    }

    /** The same as performBlocking. */
    public static Object runInTransaction(RoomDatabase database, boolean readOnly, boolean inTransaction, Object block) {
        return DbCalls.perform(database, readOnly, inTransaction, block);
    }

    /** The same as performBlocking. */
    public static Object A(RoomDatabase database, boolean readOnly, boolean inTransaction, Object block) {
        return DbCalls.perform(database, readOnly, inTransaction, block);
    }

    /** The theme color for attr, or defaultColor when the theme has none. */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /** Two ints in one long, first in the high half. */
    public static long combine(int first, int second) {
        // Masking second stops a negative value from sign-extending into the high half: combine(1,
        // -1) gives 0x1FFFFFFFF, not -1.
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** A packed color value from an ARGB int (the ARGB bits in the high half). */
    public static long colorFromInt(Integer argb) {
        // argb is unboxed, so a null Integer throws NullPointerException. 0xFF000000 becomes
        // 0xFF00000000000000; the shift removes the sign-extended bits and leaves the low half
        // zero.
        return ((long) argb) << 32;
    }

    /** The smallest int bounds that contain rect. */
    public static IntBounds roundOut(RectF2 rect) {
        // floor on left and top and ceil on right and bottom grow the box outward, so (0.5, 1.2,
        // 3.1, 4.0) becomes (0, 1, 4, 4).
        return new IntBounds((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
    }

    /** The density of context's display: pixels per dp, and the font scale. */
    public static FloatSource2 densityOf(Context context) {
        // Both values are read once here and kept by the returned object, so a later configuration
        // change, such as a new font scale, does not show up in it.
        float density = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        return new FloatSource2() {
            // getHeight carries the density and getWidth the font scale: on a display with density
            // 2.0 and font scale 1.15 they return 2.0 and 1.15.
            @Override
            public float getHeight() {
                return density;
            }

            @Override
            public float getWidth() {
                return fontScale;
            }
        };
    }
}
