package unnamed;

/**
 * Receives a result value.
 */
public interface ValueCallback {
    void b(Object value);
}
