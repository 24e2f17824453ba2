/*
 * A global WeakHashMap from node to its provided values; entries vanish once a node is otherwise
 * unreachable, and a lookup of an absent node or key gives null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Composition local values provided to nodes.
 */
public final class LocalLookup {
    public static final WeakHashMap<Object, Map<Object, Object>> provided = new WeakHashMap<>();

    private LocalLookup() {}

    /** The value provided for key at node, or null. */
    public static Object current(Object node, Object key) {
        Map<Object, Object> values = provided.get(node);
        return values == null ? null : values.get(key);
    }
}
