/*
 * Mutable pair with no logic; both fields stay null until set.
 */
package unnamed;

/**
 * Holds a listener, and the handle that detaches it.
 */
public final class ListenerHolder {
    public Object listener;
    public Object detach;
}
