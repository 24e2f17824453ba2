/*
 * Formats dates for display in the dialogs.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

/**
 * Dates as the dialogs show them.
 */
public final class ComponentBase {
    private ComponentBase() {}

    /** The day of the date, in the device's medium format. */
    public static String formatDate(Date date) {
        // Uses the medium date style in the default locale, with the day only and no time. A new
        // formatter is made on each call, so calls from different threads never share one.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }
}
