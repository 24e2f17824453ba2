/*
 * Turns HTML notes text into a styled CharSequence for display.
 */
package unnamed;

import android.text.Html;

/**
 * Shows the HTML notes of an album or artist as styled text.
 */
public final class NotesFormatter {
    private NotesFormatter() {}

    public static CharSequence format(String notes) {
        // A null note becomes an empty string; compact mode separates block elements with single
        // line breaks.
        return Html.fromHtml(notes == null ? "" : notes, Html.FROM_HTML_MODE_COMPACT);
    }
}
