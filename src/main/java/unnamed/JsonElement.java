package unnamed;

/**
 * Gson's JsonElement under the name the code uses; JSON null and primitives are wrapped as
 * JsonNullElement and JsonPrimitive so the code's instanceof checks work.
 */
public class JsonElement {
    public final com.google.gson.JsonElement element;

    public JsonElement(com.google.gson.JsonElement element) {
        this.element = element;
    }

    /** Wraps Gson's element as the matching type; Java null counts as JSON null. */
    public static JsonElement wrap(com.google.gson.JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return new JsonNullElement();
        }
        if (element.isJsonPrimitive()) {
            return new JsonPrimitive(element.getAsJsonPrimitive());
        }
        return new JsonElement(element);
    }

    /** getAsJsonPrimitive: throws IllegalStateException if this is not a primitive. */
    public final JsonPrimitive c() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        return new JsonPrimitive(element.getAsJsonPrimitive());
    }

    /** getAsLong. */
    public final long d() {
        return element.getAsLong();
    }

    /** getAsString. */
    public final String e() {
        return element.getAsString();
    }
}
