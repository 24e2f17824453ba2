/*
 * Groups one key's owner and restored values with a set of child keys that starts empty.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The saved values restored for one key, and the child keys registered under it while it lives.
 */
public final class StateRegistryEntry {
    public final StateHolder owner;
    public final Map restored;
    public final StateKey key;
    /**
     * LinkedHashSet drops duplicate keys and keeps them in registration order.
     */
    public final Set<Object> keys = new LinkedHashSet<>();

    public StateRegistryEntry(StateHolder owner, Map restored, StateKey key) {
        this.owner = owner;
        this.restored = restored;
        this.key = key;
    }
}
