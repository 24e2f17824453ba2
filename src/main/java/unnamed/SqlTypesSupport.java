/*
 * Wraps Gson's internal SQL support flag and its two date types in this package's DateTypeFactory;
 * both factories are null when SUPPORTED is false, so check it first.
 */
package unnamed;

/**
 * Whether java.sql date types exist here, and their date type factories when they do.
 */
public final class SqlTypesSupport {
    public static final boolean SUPPORTED = com.google.gson.internal.sql.SqlTypesSupport.SUPPORTS_SQL_TYPES;
    public static final DateTypeFactory DATE_TYPE = SUPPORTED ? new DateTypeFactory(com.google.gson.internal.sql.SqlTypesSupport.DATE_DATE_TYPE) : null;
    public static final DateTypeFactory TIMESTAMP_TYPE = SUPPORTED ? new DateTypeFactory(com.google.gson.internal.sql.SqlTypesSupport.TIMESTAMP_DATE_TYPE) : null;
}
