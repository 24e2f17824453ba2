/*
 * Sink for semantics key-value pairs; e84.b writes the role through it.
 */
package unnamed;

/**
 * Receives semantics properties: a sets the value of a key.
 */
public interface g84 {
    void a(Object key, Object value);
}
