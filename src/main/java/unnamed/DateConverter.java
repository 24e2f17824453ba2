package unnamed;

import java.util.Date;

/**
 * Room type converter for dates, stored as epoch milliseconds.
 */
public final class DateConverter {
    private DateConverter() {}

    /** The date as milliseconds since the epoch, or null for a null date. */
    public static Long toEpochMillis(Date date) {
        return date == null ? null : date.getTime();
    }

    /** The date at the given milliseconds since the epoch, or null for null. */
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
