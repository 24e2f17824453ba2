/*
 * Gson deserializer for Date: a JSON number is taken as epoch milliseconds, and a string is tried
 * against each pattern in turn.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reads Subsonic dates: ISO-8601 text with or without milliseconds, or epoch milliseconds. */
public final class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * Order matters because parse only needs a prefix of the text to match: if the date-only
     * pattern came earlier, it would accept full timestamps and drop their time.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A JSON object or array is not a primitive and fails at this line.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return new Date(primitive.getAsLong());
        }
        String text = primitive.getAsString();
        for (String pattern : PATTERNS) {
            try {
                // A new SimpleDateFormat is made for each attempt, since the class is not
                // thread-safe; text that matches no pattern ends in JsonParseException.
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // the next pattern is tried
            }
        }
        throw new JsonParseException("Unparseable date: " + text);
    }
}
