/*
 * Checks once, when the class loads, whether java.sql is present. If it is, it builds adapter
 * types that turn a java.util.Date into a java.sql.Date or Timestamp with the same epoch
 * milliseconds.
 */
package unnamed;

import java.sql.Timestamp;

/** Date types of java.sql, when that package is present. */
public final class SqlDateSupport {
    public static final boolean SUPPORTED = isPresent();
    /**
     * When SUPPORTED is false, both types stay null, so callers must check SUPPORTED first.
     */
    public static final DateAdapterType DATE_TYPE = SUPPORTED
            ? new DateAdapterType(java.sql.Date.class, date -> new java.sql.Date(date.getTime())) : null;
    public static final DateAdapterType TIMESTAMP_TYPE = SUPPORTED
            ? new DateAdapterType(Timestamp.class, date -> new Timestamp(date.getTime())) : null;

    private SqlDateSupport() {}

    private static boolean isPresent() {
        try {
            Class.forName("java.sql.Date");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
