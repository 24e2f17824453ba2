/*
 * Named byte arrays with value equality over the arrays' contents. fromBuilder copies the current
 * map and lays the builder's values over it, leaving the receiver's map as it was. equals and
 * hashCode compare arrays by content, so two payloads holding equal bytes under equal keys are
 * equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Metadata of a cache entry: named byte values. */
public final class DataPayload {
    public static final DataPayload EMPTY = new DataPayload(Collections.emptyMap());

    public final Map<String, byte[]> values;

    public DataPayload(Map<String, byte[]> values) {
        this.values = values;
    }

    /** These values with the builder's put over them. */
    public DataPayload fromBuilder(PayloadBuilder builder) {
        // Builder keys win on collision: values {a:[1]} with builder {a:[2], b:[3]} gives {a:[2],
        // b:[3]}.
        HashMap<String, byte[]> merged = new HashMap<>(values);
        merged.putAll(builder.values);
        return new DataPayload(merged);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DataPayload) || ((DataPayload) other).values.size() != values.size()) {
            return false;
        }
        for (Map.Entry<String, byte[]> entry : values.entrySet()) {
            // Equal sizes plus a content match for every key of this map prove equality; a key
            // absent from other yields null, which Arrays.equals matches only to a null value.
            if (!Arrays.equals(entry.getValue(), ((DataPayload) other).values.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<String, byte[]> entry : values.entrySet()) {
            // Summing per-entry hashes makes the result independent of the map's iteration order,
            // which equals also ignores.
            hash += entry.getKey().hashCode() ^ Arrays.hashCode(entry.getValue());
        }
        return hash;
    }
}
