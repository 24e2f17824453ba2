/*
 * Read-only map: AbstractMap builds its lookups on entrySet, and the entries come from an
 * unmodifiable wrapper, so attempts to write through this map throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map of entries; EMPTY is the shared empty one.
 */
public final class ImmutableEntries extends AbstractMap<Object, Object> {
    public static final ImmutableEntries EMPTY = new ImmutableEntries(Collections.emptyMap());

    public final Map<Object, Object> entries;

    public ImmutableEntries(Map<Object, Object> entries) {
        // The map is wrapped, not copied, so later changes made to the passed map still show
        // through this one.
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
