/*
 * Has a single method, so a lambda can deliver one event per listener.
 */
package unnamed;

/**
 * Calls one listener with an event.
 */
public interface EventInvoker {
    void invoke(Object listener);
}
