/*
 * Pairs a string key with any value; both are fixed at construction.
 */
package unnamed;

/**
 * A key and its value for a bundle.
 */
public final class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
