/*
 * put looks up the key's list in backing, creates one through valueSupplier the first time the key
 * is seen, and appends the value to it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A multimap: each key of the backing map holds a list of values, made by valueSupplier. Values
 * come out in key order, and in insertion order within a key.
 */
public final class DistributionMap {
    public final Map backing;
    /**
     * Must be set before the first put of a new key; it is called once for each new key.
     */
    public Accumulator valueSupplier;
    /** The values view, made on first use. */
    public Collection cachedValues;

    public DistributionMap(Map backing) {
        this.backing = backing;
    }

    public void put(Object key, Object value) {
        // A key mapped to null counts as absent and gets a fresh list, which replaces the null.
        List values = (List) this.backing.get(key);
        if (values == null) {
            values = (List) this.valueSupplier.get();
            this.backing.put(key, values);
        }
        values.add(value);
    }
}
