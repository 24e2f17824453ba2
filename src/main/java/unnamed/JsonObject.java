/*
 * Holds the members of a JSON object as wrapped elements, in insertion order. toString rebuilds
 * Gson's object, so the text follows Gson's formatting.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson's JsonObject under the name the code uses: its members in their order.
 */
public final class JsonObject extends JsonElement {
    public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();

    public JsonObject() {
        super(null);
    }

    public void add(String name, JsonElement value) {
        members.put(name, value);
    }

    /** The object as JSON text. */
    @Override
    public String toString() {
        com.google.gson.JsonObject object = new com.google.gson.JsonObject();
        for (Map.Entry<String, JsonElement> member : members.entrySet()) {
            // Each member is printed and parsed back into a Gson element, so nested wrapped
            // objects are rebuilt the same way.
            object.add(member.getKey(), com.google.gson.JsonParser.parseString(member.getValue().toString()));
        }
        return object.toString();
    }
}
