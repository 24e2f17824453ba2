/*
 * Holds the object to refresh; nothing here calls anything on it.
 */
package unnamed;

/**
 * A callback that refreshes its target view when called.
 */
public final class RefreshCallback {
    public final Object target;

    public RefreshCallback(Object target) {
        this.target = target;
    }
}
