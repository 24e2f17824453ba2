/*
 * Insertion-ordered map of semantics values. set replaces an earlier value for the same key, and
 * get returns null for a key never set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Semantics state of one node: values by key.
 */
public class FocusState {
    public final Map<SemanticsKey, Object> values = new LinkedHashMap<>();

    public final void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    public final Object get(SemanticsKey key) {
        return values.get(key);
    }
}
