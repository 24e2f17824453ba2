/*
 * Holds maps built in two ways. The range constructor fills indexByKey from a slice of content
 * keys. The int constructor starts an insertion-ordered entry map that put fills and build copies
 * out as a read-only map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The index of each item key within a range of a lazy layout's content, built once.
 */
public final class MapBuilder {
    public final Map<Object, Integer> indexByKey = new HashMap<>();

    public MapBuilder(LayoutSpec range, ItemContent content) {
        int last = Math.min(range.last, content.keys.size() - 1);
        // The range is clipped to the keys that exist: first 3 and last 10 over six keys indexes 3
        // to 5. With no keys last is -1 and nothing is added. A repeated key keeps its later
        // index.
        for (int index = Math.max(range.first, 0); index <= last; index++) {
            indexByKey.put(content.keys.get(index), index);
        }
    }

    /** What put collects, for the other use: a map built from entries (MultiCallback kind 28). */
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public MapBuilder(int expectedSize) {
    }

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    /** The entries put, the last value of a key winning. */
    public Map<Object, Object> build(boolean keepLast) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
