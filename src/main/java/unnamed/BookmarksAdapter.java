package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.melrobex.tempus.subsonic.models.Bookmarks;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads "bookmarks", accepting a single bookmark object where the server should send a list.
 */
public final class BookmarksAdapter implements JsonDeserializer<Bookmarks> {
    @Override
    public Bookmarks deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            JsonElement bookmark = object.get("bookmark");
            if (bookmark != null && bookmark.isJsonObject()) {
                JsonObject copy = object.deepCopy();
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                list.add(bookmark);
                copy.add("bookmark", list);
                json = copy;
            }
        }
        // The server's dates are read as the client's other calls read them.
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create().fromJson(json, Bookmarks.class);
    }
}
