/*
 * Builds an insertion-ordered map from a list of ValuePair elements.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map helpers (Kotlin's toMap).
 */
public final class MapUtil {
    private MapUtil() {}

    /** Maps each pair's first value to its second; later pairs win. */
    public static Map toMap(List pairs) {
        // The capacity is twice the pair count, at least 16. Any element that is not a ValuePair
        // throws ClassCastException.
        Map map = new LinkedHashMap(Math.max(16, pairs.size() * 2));
        for (Object element : pairs) {
            ValuePair pair = (ValuePair) element;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
