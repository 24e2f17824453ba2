/*
 * Wraps a Gson primitive and extracts its Java value once, at construction, so callers can switch
 * on value's class. The convenience constructors route through Gson's primitive.
 */
package unnamed;

import java.io.Serializable;

/**
 * Gson's JsonPrimitive under the name the code uses; {@code value} is its value, as Gson holds it:
 * a Boolean, a Number or a String.
 */
public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(com.google.gson.JsonPrimitive primitive) {
        super(primitive);
        if (primitive.isBoolean()) {
            value = primitive.getAsBoolean();
        } else if (primitive.isNumber()) {
            // The cast always succeeds because java.lang.Number implements Serializable.
            value = (Serializable) primitive.getAsNumber();
        } else {
            value = primitive.getAsString();
        }
    }

    /**
     * These build Gson's primitive first, so value is classified exactly as for one that was
     * parsed.
     */
    public JsonPrimitive(Boolean value) {
        this(new com.google.gson.JsonPrimitive(value));
    }

    public JsonPrimitive(Number value) {
        this(new com.google.gson.JsonPrimitive(value));
    }

    public JsonPrimitive(String value) {
        this(new com.google.gson.JsonPrimitive(value));
    }
}
