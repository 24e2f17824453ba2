/*
 * Each method touches only the underline bit of the label's paint flags, so other flags stay and
 * repeating a call changes nothing.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Marks a label as a link (underlined), or no longer.
 */
public final class LinkHelper {
    private LinkHelper() {}

    public static void makeLinkable(TextView label) {
        label.setPaintFlags(label.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void clearLinkable(TextView label) {
        label.setPaintFlags(label.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }
}
