/*
 * Implementers act on the one listener passed to invoke, typed Object, so they cast it themselves.
 */
package unnamed;

/**
 * An event delivered to one listener at a time.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
