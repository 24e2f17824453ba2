/*
 * Neither method caches anything, so both walk map.backing afresh on each call and follow later
 * changes to the map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A live view of all values of a DistributionMap, key by key. Only kind 1 (values) is used.
 */
public final class ViewCollection extends AbstractCollection {
    public final DistributionMap map;

    public ViewCollection(int kind, DistributionMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Copies every value into a new list, so the iterator is a snapshot: later map changes are
        // not seen, and its remove touches only the copy.
        ArrayList all = new ArrayList();
        for (Object values : this.map.backing.values()) {
            all.addAll((Collection) values);
        }
        return all.iterator();
    }

    @Override
    public int size() {
        int size = 0;
        for (Object values : this.map.backing.values()) {
            // Each backing value must be a Collection, or this cast throws ClassCastException.
            size += ((Collection) values).size();
        }
        return size;
    }
}
