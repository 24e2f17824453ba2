/*
 * Gathers unrelated static helpers. The composer helper reads and writes one remembered slot.
 * rectOf unpacks two float pairs from longs. parseString wraps Gson's parse. from looks up
 * navigation. collect filters page items against an end bound. None of the helpers keeps any state
 * of its own.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers used by screens and composables: painters for drawable resources, rectangles from
 * packed offsets and sizes, the NavController of a view, and page items before a position; and
 * Gson's parse of JSON text (parseString).
 */
public final class JsonParser {
    private JsonParser() {
    }

    public static ImageLoader.DrawableRef painterResource(int resId, ComposeContext composer) {
        Object remembered = composer.rememberedValue();
        // A new ref is made only when the slot holds something else or a ref for another id;
        // otherwise the same instance is returned across recompositions.
        if (!(remembered instanceof ImageLoader.DrawableRef) || ((ImageLoader.DrawableRef) remembered).resId != resId) {
            remembered = new ImageLoader.DrawableRef(resId);
            composer.updateRememberedValue(remembered);
        }
        return (ImageLoader.DrawableRef) remembered;
    }

    /** The rectangle at a packed float offset with a packed float size (x and width high). */
    public static FloatRect rectOf(long offset, long size) {
        // Each long holds two float bit patterns, the first in its high 32 bits; offset (10, 20)
        // with size (30, 40) gives the rectangle 10, 20 to 40, 60.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new FloatRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** The JSON text's element; throws Gson's JsonSyntaxException on text that is not JSON. */
    public static JsonElement parseString(String json) {
        return JsonElement.wrap(com.google.gson.JsonParser.parseString(json));
    }

    public static NavController from(View view) {
        // Android's lookup throws IllegalStateException when no NavController is set on the view
        // or its parents.
        return Navigation.findNavController(view);
    }

    /**
     * The page items that start before end, in order, each passed through map when one is given;
     * no items gives an empty list.
     */
    public static List collect(LayoutCursor cursor, List items, int end, DatabaseTask map) {
        ArrayList result = new ArrayList();
        if (items == null) {
            return result;
        }
        for (Object item : items) {
            // Each item must be a PageItem; with end 10, items starting at 0, 5 and 10 give the
            // first two.
            if (((PageItem) item).start < end) {
                result.add(map != null ? map.invoke(item) : item);
            }
        }
        return result;
    }
}
