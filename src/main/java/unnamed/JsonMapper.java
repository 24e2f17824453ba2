/*
 * Parses JSON text into the given type with a default Gson, without any JsonEngine settings.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads JSON into objects with a plain Gson instance.
 */
public final class JsonMapper {
    private final Gson gson = new Gson();

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
