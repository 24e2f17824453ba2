/*
 * Immutable wrapper around one Gson JsonDeserializationContext, the object that turns nested JSON
 * elements into typed values.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;

/**
 * Gson's JsonDeserializationContext under the name the code uses.
 */
public final class DeserializationContext {
    public final JsonDeserializationContext context;

    public DeserializationContext(JsonDeserializationContext context) {
        this.context = context;
    }
}
