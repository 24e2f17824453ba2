/*
 * Lets code written against the wrapped JSON types act as a Gson deserializer: Gson calls the
 * default method, which wraps Gson's element and context and forwards to the abstract overload.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Gson's JsonDeserializer under the name the code uses: the code implements it over the wrapped
 * types, and Gson calls it through the default method, which wraps Gson's element and context.
 */
public interface JsonDeserializer extends com.google.gson.JsonDeserializer<Object> {
    Object deserialize(JsonElement json, Type type, DeserializationContext context);

    @Override
    default Object deserialize(com.google.gson.JsonElement json, Type type,
            com.google.gson.JsonDeserializationContext context) {
        return deserialize(JsonElement.wrap(json), type, new DeserializationContext(context));
    }
}
