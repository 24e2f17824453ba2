/*
 * Turns Gson's tree into wrapper objects, so callers can branch with instanceof on null, primitive
 * and object. wrap is the single entry point that converts recursively. The typed accessors pass
 * through to Gson's element. An array is not given a subtype of its own and stays a plain
 * JsonElement.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Gson's JsonElement under the name the code uses; JSON null, primitives and objects are wrapped as
 * JsonNullElement, JsonPrimitive and JsonObject so the code's instanceof checks work.
 */
public class JsonElement {
    public final com.google.gson.JsonElement element;

    public JsonElement(com.google.gson.JsonElement element) {
        this.element = element;
    }

    /** Wraps Gson's element as the matching type; Java null counts as JSON null. */
    public static JsonElement wrap(com.google.gson.JsonElement element) {
        // Null is checked first, so isJsonNull is never called on a null reference; Java null and
        // JSON null both give JsonNullElement.
        if (element == null || element.isJsonNull()) {
            return new JsonNullElement();
        }
        if (element.isJsonPrimitive()) {
            return new JsonPrimitive(element.getAsJsonPrimitive());
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            // Members are wrapped recursively in Gson's order, so {"a":1,"b":null} gives an object
            // whose a is JsonPrimitive 1 and whose b is JsonNullElement.
            for (Map.Entry<String, com.google.gson.JsonElement> member : element.getAsJsonObject().entrySet()) {
                object.members.put(member.getKey(), wrap(member.getValue()));
            }
            return object;
        }
        // Arrays reach this line and stay a plain JsonElement over Gson's element.
        return new JsonElement(element);
    }

    /** Throws IllegalStateException if this is not a primitive. */
    public final JsonPrimitive getAsJsonPrimitive() {
        // A wrapped primitive returns itself; for any other element Gson's own getAsJsonPrimitive
        // decides, and it throws for non-primitives.
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        return new JsonPrimitive(element.getAsJsonPrimitive());
    }

    /** Throws IllegalStateException if this is not an object. */
    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    /**
     * These accessors defer to Gson's element, so their conversions and exceptions are Gson's.
     */
    public final long getAsLong() {
        return element.getAsLong();
    }

    public final String getAsString() {
        return element.getAsString();
    }

    public final boolean getAsBoolean() {
        return element.getAsBoolean();
    }

    public final BigDecimal getAsBigDecimal() {
        return element.getAsBigDecimal();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
