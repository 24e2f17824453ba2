/*
 * Each instance wraps one DefaultDateTypeAdapter.DateType, and create asks that type for an
 * adapter factory with the given styles; DEFAULT is the instance for DateType.DATE.
 */
package unnamed;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

/**
 * One kind of date (java.util.Date, java.sql.Date or Timestamp) for which Gson date adapters are
 * made with a given date and time style.
 */
public final class ProtocolCache {
    public static final ProtocolCache DEFAULT = new ProtocolCache(DefaultDateTypeAdapter.DateType.DATE);

    public final DefaultDateTypeAdapter.DateType dateType;

    public ProtocolCache(DefaultDateTypeAdapter.DateType dateType) {
        this.dateType = dateType;
    }

    /** Styles are those of java.text.DateFormat, such as DateFormat.SHORT. */
    public ProtocolInterceptor create(int dateStyle, int timeStyle) {
        // For example, create(DateFormat.SHORT, DateFormat.SHORT) gives a factory whose dates use
        // the short date and time formats.
        return new ProtocolInterceptor(dateType.createAdapterFactory(dateStyle, timeStyle));
    }
}
