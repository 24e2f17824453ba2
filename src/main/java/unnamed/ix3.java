/*
 * Work item run against a session for one numbered controller request.
 */
package unnamed;

/**
 * A task run on a session for a controller; returns its future result.
 */
public interface ix3 {
    Object h(wj2 session, hn2 controller, int sequence);
}
