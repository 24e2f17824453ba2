/*
 * A read-only map of state values that compares by value.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An immutable set of state values by key; two snapshots are equal when their values are.
 */
public final class StateSnapshot {
    public static final StateSnapshot EMPTY = new StateSnapshot(new HashMap());

    public final Map values;

    public StateSnapshot(HashMap values) {
        // The map is wrapped, not copied, so later changes to the HashMap passed in still show
        // through.
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both defer to the map, so equal snapshots hash alike and work as map
        // keys.
        return other instanceof StateSnapshot && values.equals(((StateSnapshot) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
