/*
 * Called once for each listener with the set of events raised in that round.
 */
package unnamed;

/**
 * Runs after an event went to every listener; flags are the events of that round.
 */
public interface e3 {
    void f(Object listener, u61 flags);
}
