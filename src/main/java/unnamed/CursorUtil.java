/*
 * Stateless static helpers. closeFinally closes a resource after a block while keeping the block's
 * own exception primary, getColumnIndex delegates to Room, and the rest format numbers and font
 * styles.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.room.util.SQLiteStatementUtil;

/**
 * Closing helpers for statements and cursors, column lookup, and small formatting helpers.
 */
public final class CursorUtil {
    private CursorUtil() {}

    /** Closes the resource after a block; a failure to close is added to the block's own, if any. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                // With no earlier failure, the close error itself is thrown through rethrow, even
                // when it is a checked exception.
                throw CursorUtil.<RuntimeException>rethrow(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        // Erasure turns this cast into a no-op, so the original throwable is thrown unchanged,
        // without a wrapper.
        throw (T) error;
    }

    /** The index of the named column of the cursor's rows; an unknown name throws. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor.statement, name);
    }

    /** The value rounded to one decimal, such as 12.3; NaN and infinities as Float prints them. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Example: 12.345 times 10 is 123.45, which rounds to 123; divided by 10 that gives 12.3.
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** The Typeface style of a font weight and style: weights from 600 are bold, style 1 italic. */
    public static int toTypefaceStyle(IntSerializer weight, int style) {
        // Example: weight 700 with style 1 gives BOLD_ITALIC, and weight 400 with style 0 gives
        // NORMAL.
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    /** The function that maps a key before it is collected. */
    public static final FunctionRef ref = new FunctionRef((DatabaseTask) key -> key);
}
