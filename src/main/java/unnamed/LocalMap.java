/*
 * A persistent map: plus copies the whole backing map, so older LocalMaps stay unchanged and each
 * addition costs time linear in the entry count.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals provided at a point of a composition: an immutable map from key to value,
 * where a key without a value reads as its default.
 */
public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final Map<LocalKey, Object> values;

    private LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    public Object get(LocalKey key) {
        // containsKey lets an explicitly provided null win over the key's default.
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }

    /** A map with key set to value and every other entry as here. */
    public LocalMap plus(LocalKey key, Object value) {
        Map<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }
}
