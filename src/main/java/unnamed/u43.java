/*
 * Single-method observer interface whose implementations receive each value, which may be null.
 */
package unnamed;

/**
 * An observer of a value: b() is handed each value, such as the answer to a server check
 * (null when the server did not answer).
 */
public interface u43 {
    void b(Object value);
}
