package unnamed;

/**
 * Gson's JsonPrimitive under the name the code uses; {@code l} is its value, as Gson holds it: a
 * Boolean, a Number or a String.
 */
public final class JsonPrimitive extends JsonElement {
    public final Object l;

    public JsonPrimitive(com.google.gson.JsonPrimitive primitive) {
        super(primitive);
        if (primitive.isBoolean()) {
            l = primitive.getAsBoolean();
        } else if (primitive.isNumber()) {
            l = primitive.getAsNumber();
        } else {
            l = primitive.getAsString();
        }
    }
}
