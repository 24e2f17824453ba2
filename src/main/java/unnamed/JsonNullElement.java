/*
 * Wraps Gson's shared JsonNull instance so that null values test as this type.
 */
package unnamed;

import com.google.gson.JsonNull;

/**
 * Gson's JsonNull under the name the code uses.
 */
public final class JsonNullElement extends JsonElement {
    public JsonNullElement() {
        super(JsonNull.INSTANCE);
    }
}
