/*
 * Presents a BuilderMap's entries as a read-only collection: membership checks key and value
 * through the map, iteration uses an EntryIterator, and size is the map's entry count.
 */
package unnamed;

import java.util.Map;

public final class EntrySet extends ReadOnlyCollection {
    public final BuilderMap map;

    public EntrySet(final BuilderMap map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean contains(final Object o) {
        // Anything that is not a Map.Entry, including null, is never reported as contained.
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            return this.map.containsEntry(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator createIterator() {
        final BuilderMap map = this.map;
        return new EntryIterator(map);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
