package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map; EMPTY is the shared empty one.
 */
public final class SharedMap extends AbstractMap<Object, Object> {
    public static final SharedMap EMPTY = new SharedMap(Collections.emptyMap());

    public final Map<Object, Object> entries;

    public SharedMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
