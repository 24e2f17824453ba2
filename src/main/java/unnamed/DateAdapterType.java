/*
 * Pairs a date class with a function that turns a parsed java.util.Date into that class.
 * createFactory returns a Gson factory that answers only for exactly that class and builds one
 * US-locale DateFormat from the two style constants for each adapter it creates. write formats the
 * date, read parses and then converts, and nulls pass through as JSON null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.function.Function;

/** A date class Gson can read and write in given DateFormat styles; DATE is java.util.Date. */
public final class DateAdapterType {
    /**
     * The conversion is the identity, so read yields the parsed Date itself.
     */
    public static final DateAdapterType DATE = new DateAdapterType(Date.class, date -> date);
    public final Class dateClass;
    public final Function<Date, Object> convert;

    public DateAdapterType(Class dateClass, Function<Date, Object> convert) {
        this.dateClass = dateClass;
        this.convert = convert;
    }

    /** A factory for dateClass formatting with the US-locale DateFormat of the two styles. */
    public AdapterFactory createFactory(int dateStyle, int timeStyle) {
        DateAdapterType type = this;
        return new AdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
                // The class must match exactly: a subclass such as java.sql.Timestamp gets null
                // under DATE, which lets Gson try its other factories.
                if (token.getRawType() != type.dateClass) {
                    return null;
                }
                // Each create call makes a new format; DateFormat is not thread-safe, so both
                // format and parse run inside synchronized blocks on it.
                DateFormat format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US);
                return (TypeAdapter<T>) new TypeAdapter<Object>() {
                    @Override
                    public void write(JsonWriter out, Object value) throws IOException {
                        if (value == null) {
                            out.nullValue();
                            return;
                        }
                        synchronized (format) {
                            out.value(format.format((Date) value));
                        }
                    }

                    @Override
                    public Object read(JsonReader in) throws IOException {
                        // JSON null is consumed and returned as null; any other token is read with
                        // nextString, which also accepts a number token as text.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            return null;
                        }
                        String text = in.nextString();
                        try {
                            synchronized (format) {
                                return type.convert.apply(format.parse(text));
                            }
                        } catch (ParseException e) {
                            // A failed parse becomes JsonSyntaxException with the text quoted,
                            // keeping the ParseException as its cause.
                            throw new JsonSyntaxException("Failed parsing '" + text + "' as Date", e);
                        }
                    }
                };
            }
        };
    }
}
