/*
 * Builds calendars and date formats fixed to UTC, so stored dates read the same whatever the
 * device's time zone. e copies an instant into a fresh UTC calendar, and b builds a locale-ordered
 * format that also reads in UTC.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates in UTC, as the date picker keeps them.
 */
public final class q35 {
    private q35() {}

    /** Now, in UTC. */
    public static Calendar d() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    /** A UTC calendar at the time of other, or cleared (the epoch) for null. */
    public static Calendar e(Calendar other) {
        Calendar calendar = d();
        if (other == null) {
            // clear zeroes every field, which leaves the calendar at the epoch, 1970-01-01 00:00
            // UTC.
            calendar.clear();
        } else {
            // Only the instant in milliseconds is copied; other's time zone is dropped, so the
            // result still reads in UTC.
            calendar.setTimeInMillis(other.getTimeInMillis());
        }
        return calendar;
    }

    /** The locale's format for the skeleton (such as MMMd), in UTC. */
    public static DateFormat b(String skeleton, Locale locale) {
        // getBestDateTimePattern orders the skeleton's fields as the locale expects, so the same
        // skeleton can give different patterns in different locales.
        DateFormat format = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
