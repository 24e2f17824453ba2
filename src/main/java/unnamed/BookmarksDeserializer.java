package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.melrobex.tempus.subsonic.models.Bookmarks;

import java.lang.reflect.Type;

/** Reads a bookmarks payload; anything but an object (some servers send "") gives no bookmarks. */
public final class BookmarksDeserializer implements JsonDeserializer<Bookmarks> {
    private static final Gson PLAIN = new Gson();

    @Override
    public Bookmarks deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (!json.isJsonObject()) {
            return new Bookmarks();
        }
        return PLAIN.fromJson(json, Bookmarks.class);
    }
}
