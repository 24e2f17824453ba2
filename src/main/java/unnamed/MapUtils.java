/*
 * Builds string-to-string maps from KeyValue pairs, in argument order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps made of key-value pairs, in their order.
 */
public final class MapUtils {
    private MapUtils() {}

    public static Map<String, String> mapOf(KeyValue... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (KeyValue pair : pairs) {
            // String.valueOf turns a null value into "null". A repeated key takes the later value
            // but keeps its first position.
            map.put(pair.key, String.valueOf(pair.value));
        }
        return map;
    }
}
