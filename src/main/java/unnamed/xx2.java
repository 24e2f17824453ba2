/*
 * Keeps semantics properties in insertion order; g looks one up by key.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Semantics properties by key.
 */
public final class xx2 extends LinkedHashMap {
    /** The value of key, or null. */
    public Object g(Object key) {
        return get(key);
    }
}
