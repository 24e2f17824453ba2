/*
 * Static helper with one size rule.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes of the route dialogs on tablets.
 */
public final class DialogSizeHelper {
    private DialogSizeHelper() {}

    /** The width of a dialog: the screen's smaller side, less a margin. */
    public static int getDialogWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Four fifths of the smaller side; a 1080 x 2400 pixel screen gives 1080 * 4 / 5 = 864,
        // with integer division rounding down.
        return Math.min(metrics.widthPixels, metrics.heightPixels) * 4 / 5;
    }
}
