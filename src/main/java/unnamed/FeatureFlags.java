/*
 * Detects at class load whether Gson's java.sql date support is present and, only then, builds
 * ProtocolCache entries for java.sql.Date and java.sql.Timestamp; also offers a linear array
 * search.
 */
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;

/**
 * Whether the java.sql date types are available, with the date adapter kinds for them, and an
 * array search helper.
 */
public final class FeatureFlags {
    /**
     * Read once when the class loads; both caches below depend on it, so they are either both
     * built or both null.
     */
    public static final boolean ENABLED = SqlTypesSupport.SUPPORTS_SQL_TYPES;
    /** java.sql.Date; null when the java.sql types are missing. */
    public static final ProtocolCache alternateCache = ENABLED ? new ProtocolCache(SqlTypesSupport.DATE_DATE_TYPE) : null;
    /** java.sql.Timestamp; null when the java.sql types are missing. */
    public static final ProtocolCache fallbackCache = ENABLED ? new ProtocolCache(SqlTypesSupport.TIMESTAMP_DATE_TYPE) : null;

    private FeatureFlags() {}

    /** Index of the first element equal to value, or -1. */
    public static int indexOf(Object[] array, Object value) {
        // Compares with Objects.equals, so a null value finds the first null element: e.g.
        // searching {"a", null, "b"} for null gives 1, and an empty array gives -1.
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
