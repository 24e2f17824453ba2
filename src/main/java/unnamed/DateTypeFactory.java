/*
 * Wraps one of Gson's DefaultDateTypeAdapter date types; createFactory asks it for a factory with
 * the given styles and adapts that factory's create method to AdapterFactory through a method
 * reference.
 */
package unnamed;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

/**
 * Makes adapter factories for one Date type in a given date and time style.
 */
public final class DateTypeFactory {
    public static final DateTypeFactory DEFAULT = new DateTypeFactory(DefaultDateTypeAdapter.DateType.DATE);

    public final DefaultDateTypeAdapter.DateType dateType;

    public DateTypeFactory(DefaultDateTypeAdapter.DateType dateType) {
        this.dateType = dateType;
    }

    public AdapterFactory createFactory(int dateStyle, int timeStyle) {
        return dateType.createAdapterFactory(dateStyle, timeStyle)::create;
    }
}
